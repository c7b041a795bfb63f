/*
 * Lists scoreboard records with pull-to-refresh. A single ScoreboardRefreshListener receives both
 * refresh and load-more from the SmartRefreshLayout. The view model's loading, finish and toast
 * events are wired to ScoreboardListCallback variants 0 to 2. initData also shows or hides the
 * banner container based on AdDisplay.shouldHideAds.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiScoreboardListBinding;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.refresh.SmartRefreshLayout;

import uede.AdDisplay;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ScoreboardListCallback;
import app.ui.callbacks.ScoreboardRefreshListener;
import common.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ScoreboardListUI extends BaseActivity<UiScoreboardListBinding, ScoreboardListVM> {
    public static final int $stable = 8;

    @Override
    public final void initData() {
        // One instance is registered for both gestures, so any state it keeps is shared between
        // refresh and load-more.
        ScoreboardRefreshListener refreshListener = new ScoreboardRefreshListener(this);
        SmartRefreshLayout refreshLayout = ((UiScoreboardListBinding) getBinding()).refreshLayout;
        // Same listener handles refresh and load-more; load-more gets enabled unless set manually
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(refreshListener);
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        adDisplay.getClass();
        // If ads are hidden, container is set to GONE (8) and the method returns before any banner
        // request. Otherwise container becomes VISIBLE (0) and the default banner fills
        // adContainer. This check runs only in initData, not on resume.
        if (AdDisplay.shouldHideAds()) {
            ((UiScoreboardListBinding) getBinding()).container.setVisibility(8);
            return;
        }
        ((UiScoreboardListBinding) getBinding()).container.setVisibility(0);
        BannerContainer bannerContainer = ((UiScoreboardListBinding) getBinding()).banner.adContainer;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "adContainer");
        AdDisplay.showDefaultBanner(adDisplay, ScoreboardListUI.this, bannerContainer);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scoreboard_list;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    /**
     * All three observers use this activity as lifecycle owner, so events are delivered only while
     * it is active. Each event is distinguished solely by its callback index.
     */
    @Override
    public final void initViewObservable() {
        ((ScoreboardListVM) getViewModel()).loadingEvent.observe(this, new LiveDataObserver(new ScoreboardListCallback(this, 0), 21));
        ((ScoreboardListVM) getViewModel()).finishEvent.observe(this, new LiveDataObserver(new ScoreboardListCallback(this, 1), 21));
        ((ScoreboardListVM) getViewModel()).toastEvent.observe(this, new LiveDataObserver(new ScoreboardListCallback(this, 2), 21));
    }
}
