package web;

import android.webkit.WebView;

/**
 * Holds the agent's web view and its kind (0: the app's own AgentWebView).
 */
public final class DefaultWebCreator {
    public final WebView webView;
    public final int webViewType = 0;

    public DefaultWebCreator(WebView webView) {
        this.webView = webView;
    }
}
