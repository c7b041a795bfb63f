package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiGreyImageBinding;
import com.dratefen.toolbox.mvvm.vm.GreyImageVM;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import app.ui.callbacks.GreyImageCallback;
import app.ui.callbacks.LiveDataObserver;

@StabilityInferred(parameters = 0)
public final class GreyImageUI extends BaseActivity<UiGreyImageBinding, GreyImageVM> {
    public static final int $stable = 8;

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is requested on every return to the foreground, not just once at creation.
        AdDisplay.showBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    @Override
    public final int getLayoutId() {
        return R.layout.ui_grey_image;
    }


    @Override
    public final void initViewObservable() {
        // LiveData delivers only while this activity is started and drops the observer on destroy.
        getViewModel().stateEvent.observe(this, new LiveDataObserver(new GreyImageCallback(this, 0), 6));
        getViewModel().resultEvent.observe(this, new LiveDataObserver(new GreyImageCallback(this, 1), 6));
    }


}
