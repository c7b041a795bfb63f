package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.UiVipBinding;
import com.dratefen.toolbox.mvvm.vm.VipVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.base.BaseModel;

import org.greenrobot.eventbus.ThreadMode;

import app.net.api.UserRepository;
import app.util2.Subscribe;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.VipClickListener;
import app.image.tools.VipDataConsumer;
import app.event.Event;
import app.image.AppPrefs;
import app.util.ColorSpaceHolder;
import app.util.StringUtils;
import app.util.ToastHelper;

@StabilityInferred(parameters = 0)
public final class VipUI extends BaseActivity<UiVipBinding, VipVM> {
    @Override
    public final int getVariableId() {
        return 4;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_vip;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // User info is refreshed on every resume, but only once App.initialized2 is set.
        if (App.initialized2) {
            getViewModel().refreshUserInfo();
        }
    }

    @Override
    public final void initViewObservable() {
        getViewModel().purchaseEvent.observe(this, new LiveDataObserver(new VipClickListener(this, 0), 25));
        getViewModel().finishEvent.observe(this, new LiveDataObserver(new VipClickListener(this, 1), 25));
    }

    @Override
    public final void initData() {
        // Both labels show the same run count followed by the txt_time text.
        getBinding().itemVipInfo.vipDateText.setText(AppPrefs.getRunCount2() + getString(R.string.txt_time));
        getBinding().itemVipInfo.vipExpireText.setText(AppPrefs.getRunCount2() + getString(R.string.txt_time));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event event) {
        String name = event.name;
        if ("wx.pay.finish".equals(name)) {
            finish();
        } else if ("wx.login.code".equals(name)) {
            Object data = event.data;
            // A null or empty code shows a toast and stops before any loading is shown. Data that
            // is not a String throws ClassCastException at this cast.
            if (StringUtils.isNullOrEmpty((String) data)) {
                ToastHelper.showText("微信授权失败，请重新授权");
                return;
            }
            VipVM vm = getViewModel();
            String code = (String) data;
            // The loading indicator is shown before the request starts; VipDataConsumer receives
            // the result.
            vm.showLoading(App.Companion.getString(R.string.logining));
            BaseModel model = vm.model;
            UserRepository repository = (UserRepository) model;
            UserRepository.wxLogin(code).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new VipDataConsumer(vm, 2));
        }
    }
}
