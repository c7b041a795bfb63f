/*
 * Handles WebView page events for the screenshots screen. When a page finishes, its title is shown
 * in the title bar unless the title is blank or starts with a URL scheme. It then posts
 * ScreenshotsWebTask mode 1 to inject the image-collecting script, and saves the page to history.
 * One URL prefix is left for WebView to load itself, and every other navigation goes to the base
 * client.
 */
package app.ui.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dratefen.toolbox.databinding.UiScreenshotsWebBinding;
import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI;

import app.common.Intrinsics;
import app.text.StringUtil;
import app.util.Logger;
import app.util.StringUtils;
import app.web.WebClientInterface;

/**
 * WebClient for screenshots web UI.
 */
public final class ScreenshotsWebClient extends WebClientInterface {
    public final ScreenshotsWebUI ui;

    public ScreenshotsWebClient(ScreenshotsWebUI screenshotsWebUI) {
        this.ui = screenshotsWebUI;
    }

    @Override
    public final void onPageFinished(WebView web, String url) {
        Intrinsics.checkNotNullParameter(web, "web");
        Intrinsics.checkNotNullParameter(url, "url");

        Logger.logError("title:" + web.getTitle());
        boolean z = StringUtils.isNotBlank(web.getTitle());
        ScreenshotsWebUI screenshotsWebActivity = this.ui;
        // A blank title leaves the previous title-bar text unchanged.
        if (z) {
            String title = web.getTitle();
            Intrinsics.checkNotNull(title);
            // Titles that are only a URL are not shown
            if (!(StringUtil.startsWith(title, "https://") || StringUtil.startsWith(title, "http://"))) {
                int i = ScreenshotsWebUI.$stable;
                UiScreenshotsWebBinding binding = (UiScreenshotsWebBinding) screenshotsWebActivity.getBinding();
                String webViewTitle = web.getTitle();
                Intrinsics.checkNotNull(webViewTitle);
                binding.titleBar.setTitle(webViewTitle);
            }
        }
        int i = ScreenshotsWebUI.$stable;
        ((UiScreenshotsWebBinding) screenshotsWebActivity.getBinding()).webLayout.post(new ScreenshotsWebTask(this.ui, 1));
        ScreenshotsWebUI.saveWebHistory(this.ui, web);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Logger.logError("request.url.toString():" + request.getUrl());
        String uri = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");

        // Returning false lets WebView load the URL itself and skips the base class handling.
        if (StringUtil.startsWith(uri, "tbopen")) {
            return false;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
