/*
 * Screenshots screen that reloads the view model's screenshots on every resume and requests the
 * default banner in initData.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiScreenshotsBinding;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import common.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ScreenshotsUI extends BaseActivity<UiScreenshotsBinding, ScreenshotsVM> {
    public static final int $stable = 8;

    @Override
    public final void onResume() {
        // loadScreenshots runs after super.onResume each time the screen comes to the foreground,
        // so the list is refreshed on every return, not only at creation.
        super.onResume();
        ((ScreenshotsVM) getViewModel()).loadScreenshots();
    }

    @Override
    public final void initData() {
        // No shouldHideAds check is made here, unlike the scoreboard screens, so the banner is
        // requested whenever initData runs.
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer bannerContainer = ((UiScreenshotsBinding) getBinding()).banner.adContainer;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "adContainer");
        AdDisplay.showDefaultBanner(adDisplay, ScreenshotsUI.this, bannerContainer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_screenshots;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }
}
