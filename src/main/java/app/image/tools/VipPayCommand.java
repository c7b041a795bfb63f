/*
 * Starts a VIP purchase. It checks the login, the chosen plan and that the WX app is installed,
 * then logs an analytics event and requests an order from the API, handing the result to
 * VipPurchaseCallback. A logged-out user gets purchaseEvent instead of an order. vipFlagField is
 * set FALSE at the start and back to TRUE only on the not-logged-in and bad-selection exits.
 */
package app.image.tools;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import app.core.AppCompanion;
import app.data.model.UserInfo;
import app.image.AnalyticsHelper;
import app.image.AppPrefs;
import app.net.api.ApiResultMapper;
import app.net.api.UserRepository;
import app.network.RequestHelper;
import app.reactive.ReactiveSource;
import app.reactive.operators.MappedSource;
import app.request.UserVipRequest;
import app.util.ColorSpaceHolder;
import app.util.ToastHelper;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.model.base.BaseResult;
import com.dratefen.toolbox.mvvm.vm.VipVM;
import com.ms.mvvmpower.base.BaseModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import u2bb.VipPlanItemVM;

public final class VipPayCommand implements VoidCallback {
    public final VipVM vm;

    public VipPayCommand(VipVM vipVM) {
        this.vm = vipVM;
    }

    @Override
    public final void call() {
        VipVM vipVM = this.vm;
        // Set before any check; because only the two early exits below restore it, it stays FALSE
        // after the WX check fails or once an order starts.
        vipVM.vipFlagField.set(Boolean.FALSE);
        Context context = App.Companion.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        UserInfo loginUser = AppPrefs.getLoginUser();
        Long id = loginUser.getId();
        ObservableField field = vipVM.vipFlagField;
        // A null id means no logged-in user, so purchaseEvent fires and no order is created.
        if (id == null) {
            field.set(Boolean.TRUE);
            vipVM.purchaseEvent.call();
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = vipVM.productItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((VipPlanItemVM) next).selectedField.get(), Boolean.TRUE)) {
                arrayList.add(next);
            }
        }
        // Exactly one row must have selectedField TRUE; none, or two or more, show the
        // select_vip_level toast.
        if (arrayList.isEmpty() || arrayList.size() > 1) {
            ToastHelper.showText(App.Companion.getString(R.string.select_vip_level));
            field.set(Boolean.TRUE);
            return;
        }
        AppCompanion companion = App.Companion;
        // isWXAppInstalled gates the order: without the app, only the weixin_not_install toast
        // appears and vipFlagField stays FALSE.
        if (!companion.getWxApi(context).isWXAppInstalled()) {
            ToastHelper.showResource(R.string.weixin_not_install);
            return;
        }
        // App.appFlag is set and the paying dialog shown before the order request is built, so
        // both are already in place when the request starts.
        App.appFlag = true;
        vipVM.showDialog(companion.getString(R.string.paying));
        VipPlanItemVM vipPlanItemVM = (VipPlanItemVM) arrayList.get(0);
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        Number userId = loginUser.getId();
        Intrinsics.checkNotNullExpressionValue(userId, "getId(...)");
        long jLongValue = userId.longValue();
        double price = vipPlanItemVM.product.getPrice();
        analyticsHelper.getClass();
        // The analytics event carries the user id and the chosen plan's price under the click_pay
        // string, for example userId 42 and pay_price 19.9.
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("userId", jLongValue);
        eventMap.put("pay_price", price);
        MobclickAgent.onEventObject(companion.getContext(), companion.getString(R.string.click_pay), eventMap);
        BaseModel baseModel = vipVM.model;
        Intrinsics.checkNotNull(baseModel);
        UserRepository userRepository = (UserRepository) baseModel;
        Number productId = vipPlanItemVM.product.getId();
        Intrinsics.checkNotNullExpressionValue(productId, "getId(...)");
        long longValue = productId.longValue();
        // The order names the chosen product id and the user id, which is read again from
        // AppPrefs.
        UserVipRequest userVipRequest = new UserVipRequest();
        userVipRequest.setVipId(longValue);
        userVipRequest.setUserId(AppPrefs.getLoginUser().getId());
        ReactiveSource<BaseResult<String>> orderSource = (ReactiveSource<BaseResult<String>>) RequestHelper.getApiService().createVipOrder(userVipRequest);
        ApiResultMapper resultMapper = ApiResultMapper.INSTANCE;
        orderSource.getClass();
        // createVipOrder's result passes through ApiResultMapper before VipPurchaseCallback
        // receives it.
        new MappedSource(orderSource, resultMapper, 0).compose(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new u2bb.VipPurchaseCallback(vipVM));
    }
}
