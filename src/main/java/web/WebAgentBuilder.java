package web;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

/**
 * What a WebAgent is built from: the screen, the layout the web view goes into and how, whether a
 * progress bar shows, and the page clients.
 */
public final class WebAgentBuilder {
    public final Activity activity;
    public ViewGroup parent;
    public ViewGroup.LayoutParams layoutParams;
    public boolean showIndicator;
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;
    public int tag = WebAgent.defaultTag;

    public WebAgentBuilder(Activity activity) {
        this.activity = activity;
    }
}
