/*
 * Lists earlier writing results page by page under a banner ad. initData attaches a load-more
 * listener to the refresh layout, shows the default banner, and then requests one history page
 * from the view model. initViewObservable sends the view model's scroll and select events to two
 * HistoryHandler instances, which differ only in their mode argument.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.camera.camera2.internal.compat.workaround.u37f;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiWritingHistoryListBinding;
import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.refresh.SmartRefreshLayout;

import app.ui.callbacks.HistoryHandler;
import app.ui.callbacks.LiveDataObserver;

import uede.AdDisplay;

@StabilityInferred(parameters = 0)
public final class WritingHistoryListUI extends BaseActivity<UiWritingHistoryListBinding, WritingHistoryVM> {

    public static final int $stable = 8;

    @Override
    public int getLayoutId() {
        return R.layout.ui_writing_history_list;
    }

    /**
     * loadNextHistoryPage is called only once here, during setup, so this is the screen's first
     * history request; later loads depend on the listener registered below.
     */
    @Override
    public void initData() {
        //刷新
        u37f listener = new u37f(this, 12);
        // The load-more listener goes on the layout.
        SmartRefreshLayout refreshLayout = ((UiWritingHistoryListBinding) getBinding()).refreshLayout;
        refreshLayout.setOnLoadMoreListener(listener);
        //广告条
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        // The banner goes into the ad container of the layout's included banner block.
        BannerContainer container = ((UiWritingHistoryListBinding) getBinding()).banner.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, container);
        //加载历史
        ((WritingHistoryVM) getViewModel()).loadNextHistoryPage();
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    /**
     * Scroll events go to HistoryHandler mode 0 and select events to mode 1; both use the same
     * LiveDataObserver wrapper argument.
     */
    @Override
    public void initViewObservable() {
        ((WritingHistoryVM) getViewModel()).scrollEvent.observe(this, new LiveDataObserver(new HistoryHandler(this, 0), 29));
        ((WritingHistoryVM) getViewModel()).selectEvent.observe(this, new LiveDataObserver(new HistoryHandler(this, 1), 29));
    }

}
