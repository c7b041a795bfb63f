/*
 * Screen whose view model's finish and toast events go to WebImageClickListener cases 0 and 1, and
 * which shows a default banner in bannerLayout each time it resumes.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiWebImageBinding;
import com.dratefen.toolbox.mvvm.vm.WebImageVM;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.WebImageClickListener;

@StabilityInferred(parameters = 0)
public final class WebImageUI extends BaseActivity<UiWebImageBinding, WebImageVM> {
    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_web_image;
    }

    @Override
    public final void initViewObservable() {
        getViewModel().finishEvent.observe(this, new LiveDataObserver(new WebImageClickListener(this, 0), 27));
        getViewModel().toastEvent.observe(this, new LiveDataObserver(new WebImageClickListener(this, 1), 27));
    }

    /**
     * The banner is requested on every resume rather than once, so it is shown again whenever the
     * screen comes back to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer container = getBinding().bannerLayout.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, container);
    }
}
