/*
 * Handles results of the VIP screen's requests, with the constructor's type choosing the role.
 * Type 0 takes a user and starts loading the VIP products, and type 1 takes the product list and
 * fills the plan rows and price label. Any other type takes a user and finishes a login. One class
 * thus serves several subscriptions, each created with its own type.
 */
package app.image.tools;

import androidx.databinding.ObservableArrayList;

import app.common.Intrinsics;
import app.data.model.UserInfo;
import app.data.model.VipProduct;
import app.event.Event;
import app.image.AppPrefs;
import app.image.AppUtils;
import app.net.callback.BaseObserver;
import app.util.EventBroadcaster;
import app.util.Logger;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.vm.VipVM;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import u2bb.VipPlanItemVM;

public final class VipDataConsumer extends BaseObserver {

    public final VipVM vm;
    /**
     * Fixed at construction; it decides both the cast applied to each result and the step taken
     * next.
     */
    public final int type;

    public VipDataConsumer(VipVM viewModel, int i) {
        super();
        this.type = i;
        this.vm = viewModel;
    }

    @Override // app.net.callback.BaseObserver
    public final void onData(Object obj) {
        switch (this.type) {
            case 0:
                handleUser((UserInfo) obj);
                return;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "result");
                // An empty list leaves the existing rows and labels unchanged.
                if (!list.isEmpty()) {
                    Logger.logError("vipList:" + list.size());
                    VipVM vipVM = this.vm;
                    // Clearing first makes a repeated delivery replace the rows instead of
                    // appending to them.
                    vipVM.productItems.clear();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        VipProduct vipProduct = (VipProduct) it.next();
                        vipVM.productItems.add(new VipPlanItemVM(vipVM, vipProduct));
                    }
                    ObservableArrayList observableArrayList2 = vipVM.productItems;
                    // The last product is preselected and its price fills the label: with three
                    // products the row at index 2 is marked, and VipPayCommand later looks for
                    // rows whose selectedField is TRUE.
                    VipPlanItemVM vipPlanItemVM2 = (VipPlanItemVM) observableArrayList2.get(observableArrayList2.size() - 1);
                    vipPlanItemVM2.selectedField.set(Boolean.TRUE);
                    String priceStr = AppUtils.formatNumber(vipPlanItemVM2.product.getPrice());
                    UserInfo userInfo = AppPrefs.getLoginUser();
                    // A VIP user gets loadingField TRUE, the expiry text from showVipDate and the
                    // renew label. Anyone else gets loadingField FALSE and the pay-now label. Both
                    // labels come from the pay_renew or pay_now format filled with the price.
                    if (userInfo.isVip()) {
                        vipVM.loadingField.set(Boolean.TRUE);
                        vipVM.expireTextField.set(userInfo.showVipDate());
                        obj = String.format(App.Companion.getString(R.string.pay_renew), Arrays.copyOf(new Object[]{priceStr}, 1));
                    } else {
                        vipVM.loadingField.set(Boolean.FALSE);
                        obj = String.format(App.Companion.getString(R.string.pay_now), Arrays.copyOf(new Object[]{priceStr}, 1));
                    }
                    Intrinsics.checkNotNullExpressionValue(obj, "format(...)");
                    vipVM.userNameField.set(obj);
                }
                return;
            default:
                handleUser((UserInfo) obj);
                return;
        }
    }

    /**
     * Role 0 moves on to loadVipProducts. Every other role closes the dialog, posts a
     * wx.login.finish event and reloads the user through refreshUserInfo.
     */
    public final void handleUser(UserInfo result) {
        int type = this.type;
        VipVM vipVM = this.vm;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                vipVM.loadVipProducts();
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                vipVM.dismissDialog();
                EventBroadcaster.post(new Event("wx.login.finish"));
                vipVM.refreshUserInfo();
                return;
        }
    }
}
