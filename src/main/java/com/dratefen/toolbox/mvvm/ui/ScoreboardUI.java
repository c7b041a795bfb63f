/*
 * Score-keeping screen whose view model events (title, submit, finish, reset, select) go to
 * ScoreboardActions variants 0 to 4. Its banner is reconsidered on every resume: contentLayout is
 * hidden when ads are hidden. Otherwise contentLayout is shown and the default banner is
 * requested, throttled by the static AdDisplay.lastAdTime timestamp.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiScoreboardBinding;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ScoreboardActions;
import common.Intrinsics;
import app.util.Logger;

@StabilityInferred(parameters = 0)
public final class ScoreboardUI extends BaseActivity<UiScoreboardBinding, ScoreboardVM> {
    public static final int $stable = 8;

    @Override
    public final void onResume() {
        super.onResume();
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        adDisplay.getClass();
        if (AdDisplay.shouldHideAds()) {
            ((UiScoreboardBinding) getBinding()).contentLayout.setVisibility(8);
            return;
        }
        ((UiScoreboardBinding) getBinding()).contentLayout.setVisibility(0);
        BannerContainer bannerContainer = ((UiScoreboardBinding) getBinding()).banner.adContainer;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "adContainer");
        // This second check runs after the first one returned false. If it now reports true, the
        // banner in adContainer is destroyed instead of shown, and contentLayout stays visible.
        if (AdDisplay.shouldHideAds()) {
            AdDisplay.destroyBanner(bannerContainer);
            return;
        }
        // Allow at most one banner request every 3 seconds
        long currentTimeMillis = System.currentTimeMillis();
        // lastAdTime is updated only when a banner is actually requested, so a skipped resume does
        // not push the window forward. For example, a resume 1200 ms after the last request only
        // logs, while one at 3500 ms records the new time and shows the banner.
        if (currentTimeMillis - AdDisplay.lastAdTime < 3000) {
            Logger.logError("frequent requests...");
        } else {
            AdDisplay.lastAdTime = currentTimeMillis;
            AdDisplay.showDefaultBanner(adDisplay, ScoreboardUI.this, bannerContainer);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scoreboard;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        ((ScoreboardVM) getViewModel()).titleEvent.observe(this, new LiveDataObserver(new ScoreboardActions(this, 0), 22));
        ((ScoreboardVM) getViewModel()).submitEvent.observe(this, new LiveDataObserver(new ScoreboardActions(this, 1), 22));
        ((ScoreboardVM) getViewModel()).finishEvent.observe(this, new LiveDataObserver(new ScoreboardActions(this, 2), 22));
        ((ScoreboardVM) getViewModel()).resetEvent.observe(this, new LiveDataObserver(new ScoreboardActions(this, 3), 22));
        ((ScoreboardVM) getViewModel()).selectEvent.observe(this, new LiveDataObserver(new ScoreboardActions(this, 4), 22));
    }
}
