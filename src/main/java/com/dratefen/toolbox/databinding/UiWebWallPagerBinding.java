/*
 * Holds the banner, web view and title bar of a wall-pager web screen; no observable values are
 * bound.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;

public abstract class UiWebWallPagerBinding extends ViewDataBinding {
    public final LayoutBannerSmallBinding bannerLayout;
    public final WebView webView;
    public final ToolTitleBar toolTitleBar;

    public UiWebWallPagerBinding(Object bindingComponent, View root, LayoutBannerSmallBinding bannerLayout, WebView webView,
            ToolTitleBar toolTitleBar) {
        // 0 observable slots: nothing in this binding is registered for change notifications.
        super(bindingComponent, root, 0);
        this.bannerLayout = bannerLayout;
        this.webView = webView;
        this.toolTitleBar = toolTitleBar;
    }
}
