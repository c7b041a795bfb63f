package app.web;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import web.ProgressBarView;

/**
 * The base of the app's chrome clients for a WebAgent: it moves the agent's progress bar, and its
 * handle* methods give the default handling that subclasses fall back to.
 */
public class WebChromeMiddleware extends WebChromeClient {
    public ProgressBarView indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
            indicator.currentProgress = newProgress;
            indicator.refresh(newProgress >= 100);
        }
    }

    public final boolean handleJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    public final void handleReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }
}
