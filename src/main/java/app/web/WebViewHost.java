package app.web;

import android.content.Context;
import android.webkit.WebView;

/** A WebView whose page may call the app through jsbridge:// URLs. */
public class WebViewHost extends WebView {
    public WebViewHost(Context context) {
        super(context);
    }
}
