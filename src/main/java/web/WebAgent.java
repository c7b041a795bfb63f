package web;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.ms.web.agentweb.AgentWebView;

import app.binding.MultiplexListener;
import app.web.WebChromeMiddleware;
import support.HttpHeaders;
import webagent.PermissionBase;
import webagent.PermissionHandler;
import webview.WebViewState;

/**
 * A web view set up inside a given layout (the app's AgentWeb): JavaScript on, the page clients
 * attached, an optional progress bar over it; pages load through urlLoader and Java objects are
 * handed to page scripts through jsInterfaceHolder.
 */
public final class WebAgent {
    /** The tag of an agent built for an activity. */
    public static int defaultTag = 0;

    public final WebAgentBuilder builder;
    public DefaultWebCreator webViewHolder;
    public WebLoader urlLoader;
    public JsInterfaceHolder jsInterfaceHolder;
    /** Holds the progress bar (a ProgressBarView), or null when none is shown. */
    public MultiplexListener indicatorHolder;
    public WebViewState webState;
    public PermissionBase cachedPermission;
    public PermissionHandler permissionHandler;

    public WebAgent(WebAgentBuilder builder) {
        this.builder = builder;
    }

    /** Creates the web view in the parent layout and sets it up. */
    public final void ready() {
        AgentWebView webView = new AgentWebView(builder.activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (builder.webViewClient != null) {
            webView.setWebViewClient(builder.webViewClient);
        }
        if (builder.webChromeClient != null) {
            webView.setWebChromeClient(builder.webChromeClient);
        }
        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBarView indicator = null;
        if (builder.showIndicator) {
            indicator = new ProgressBarView(builder.activity);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ProgressBarView.HEIGHT));
            if (builder.webChromeClient instanceof WebChromeMiddleware) {
                ((WebChromeMiddleware) builder.webChromeClient).indicator = indicator;
            }
        }
        ViewGroup.LayoutParams params = builder.layoutParams != null ? builder.layoutParams : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.parent.addView(frame, params);
        this.indicatorHolder = new MultiplexListener(indicator, 12);
        this.webViewHolder = new DefaultWebCreator(webView);
        this.urlLoader = new WebLoader(webView, new HttpHeaders());
        this.jsInterfaceHolder = new JsInterfaceHolder(webViewHolder);
    }
}
