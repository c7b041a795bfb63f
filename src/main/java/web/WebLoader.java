package web;

import android.webkit.WebView;

import java.util.Map;

import support.HttpHeaders;

/**
 * Loads pages into the agent's web view, with the extra request headers kept per origin.
 */
public final class WebLoader {
    public final WebView webView;
    public final HttpHeaders httpHeaders;

    public WebLoader(WebView webView, HttpHeaders httpHeaders) {
        this.webView = webView;
        this.httpHeaders = httpHeaders;
    }

    public final void loadUrl(String url, Map headers) {
        if (headers == null || headers.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }
}
