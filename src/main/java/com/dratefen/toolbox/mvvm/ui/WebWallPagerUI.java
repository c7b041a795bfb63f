/*
 * Shows a fixed web page in a WebView above a banner ad. initData installs the page client first,
 * then clears the view's cache and history, applies the same settings as the single-page viewer,
 * and loads the constant address; no address check is needed because the address never changes.
 * onResume asks the shared ad display for its default banner in the layout's container.
 * initViewObservable is left empty because this screen observes no view-model events.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.webkit.WebSettings;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiWebWallPagerBinding;
import com.dratefen.toolbox.mvvm.vm.CommonVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.ui.callbacks.WebClientImpl;

import uede.AdDisplay;

@StabilityInferred(parameters = 0)
public final class WebWallPagerUI extends BaseActivity<UiWebWallPagerBinding, CommonVM> {

    public static final int $stable = 8;

    @Override
    public void onResume() {
        // The superclass runs first, then the banner request follows, and it repeats on every
        // return to the foreground rather than once during setup.
        super.onResume();
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        BannerContainer container = ((UiWebWallPagerBinding) getBinding()).bannerLayout.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_web_wall_pager;
    }

    @Override
    public void initData() {
        ((UiWebWallPagerBinding) getBinding()).webView.setWebViewClient(
                new WebClientImpl(this, 1)
        );

        // The client is already installed at this point, so it also handles the load started at
        // the end of this method.
        WebSettings windowLayoutInfo = ((UiWebWallPagerBinding) getBinding()).webView.getSettings();
        //其他细节操作
        ((UiWebWallPagerBinding) getBinding()).webView.clearCache(true);
        ((UiWebWallPagerBinding) getBinding()).webView.clearHistory();
        windowLayoutInfo.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        windowLayoutInfo.setLoadsImagesAutomatically(true);//加载图片
        windowLayoutInfo.setJavaScriptEnabled(true);//允许JS执行
        windowLayoutInfo.setJavaScriptCanOpenWindowsAutomatically(false);
        windowLayoutInfo.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        windowLayoutInfo.setDomStorageEnabled(true);  // 开启DOM存储API功能
        windowLayoutInfo.setDatabaseEnabled(true);  // 开启数据库API功能
        windowLayoutInfo.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode with the single-column layout scales the page to the view width, matching
        // the settings of the single-page viewer.
        windowLayoutInfo.setLoadWithOverviewMode(true);
        ((UiWebWallPagerBinding) getBinding()).webView.setHorizontalScrollBarEnabled(false);
        ((UiWebWallPagerBinding) getBinding()).webView.setVerticalScrollbarOverlay(true);

        ((UiWebWallPagerBinding) getBinding()).webView.loadUrl("https://wallpaper.example/");
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {

    }

}
