/*
 * Shows one web page in a WebView, with the address taken from the "url" intent extra. initData
 * rejects a missing or empty address with a toast and closes the screen. Otherwise it clears the
 * view's cache and history, applies the page settings, wires the title-bar back button and the
 * page client, and loads the address. onKeyDown makes the hardware back key step back through
 * pages visited inside the view before the normal activity handling applies.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.view.KeyEvent;
import android.webkit.WebSettings;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiWebBinding;
import com.dratefen.toolbox.mvvm.vm.WebViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.ui.callbacks.BackClickListener;
import app.ui.callbacks.WebClientImpl;

import app.util.StringUtils;
import app.util.ToastHelper;

/**
 * 网页H5
 *
 */
@StabilityInferred(parameters = 0)
public final class WebUI extends BaseActivity<UiWebBinding, WebViewModel> {

    public static final int $stable = 8;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes the back key only while the WebView has history; on the first page canGoBack is
        // false, so the superclass handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((UiWebBinding) getBinding()).webView.canGoBack()) {
            ((UiWebBinding) getBinding()).webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_web;
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing extra becomes the empty string, so the single check below covers both null and
        // "".
        if (url == null) url = "";
        if (StringUtils.isNullOrEmpty(url)) {
            String message = getString(R.string.url_not_null);
            ToastHelper.showText(message);
            // Returning right after finish means no settings are applied and nothing is loaded
            // when the address is empty.
            finish();
            return;
        }

        // Cache and history are cleared before anything loads, so each opening starts with no
        // pages or cached files left from an earlier visit.
        WebSettings windowLayoutInfo = ((UiWebBinding) getBinding()).webView.getSettings();
        //其他细节操作
        ((UiWebBinding) getBinding()).webView.clearCache(true);
        ((UiWebBinding) getBinding()).webView.clearHistory();
        windowLayoutInfo.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        windowLayoutInfo.setLoadsImagesAutomatically(true);//加载图片
        windowLayoutInfo.setJavaScriptEnabled(true);//允许JS执行
        windowLayoutInfo.setJavaScriptCanOpenWindowsAutomatically(false);
        windowLayoutInfo.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        windowLayoutInfo.setDomStorageEnabled(true);  // 开启DOM存储API功能
        windowLayoutInfo.setDatabaseEnabled(true);  // 开启数据库API功能
        // Single-column layout with overview mode fits wide pages to the view width; horizontal
        // scrolling is turned off just below.
        windowLayoutInfo.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        windowLayoutInfo.setLoadWithOverviewMode(true);
        ((UiWebBinding) getBinding()).webView.setHorizontalScrollBarEnabled(false);
        ((UiWebBinding) getBinding()).webView.setVerticalScrollbarOverlay(true);

        //左上角返回按钮
        ((UiWebBinding) getBinding()).toolTitleBar.setLeftClickListener(new BackClickListener(this, 0));
        ((UiWebBinding) getBinding()).webView.setWebViewClient(
                new WebClientImpl(this,0)
        );

        ((UiWebBinding) getBinding()).webView.loadUrl(url);
    }

    @Override
    public int getVariableId() {
        return 3;
    }
}
