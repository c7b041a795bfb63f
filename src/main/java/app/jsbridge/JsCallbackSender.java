/*
 * Runs fixed JsBridge.callback scripts in a weakly held web view for callback id 4, with payload r
 * 0 for success or r 1 for no such method.
 */
package app.jsbridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.web.WebViewHost;

public final class JsCallbackSender {

    public final WeakReference webViewRef;

    public final long callbackId;

    public JsCallbackSender(WebViewHost webView) {
        webViewRef = new WeakReference<>(webView);
        callbackId = 4;
    }

    public final void callbackSuccess() {
        // The host must be a WebView or the cast throws; once it is collected, the call does
        // nothing.
        WebView webView = (WebView) webViewRef.get();
        if (webView == null) {
            return;
        }
        // The "window.JsBridge&&" guard skips the call on pages without JsBridge.
        webView.loadUrl("javascript:window.JsBridge&&JsBridge.callback("
                        + callbackId + ",{'r':0,'result':'undefined'});");
    }

    public final void callbackNoSuchMethod() {
        WebView webView = (WebView) webViewRef.get();
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:window.JsBridge&&JsBridge.callback("
                        + callbackId + ",{'r':1,'result':'no such method'})");
    }
}
