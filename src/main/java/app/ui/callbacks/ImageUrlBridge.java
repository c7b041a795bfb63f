/*
 * Receives image URLs from script running in the page and keeps a filtered, rewritten list of them
 * in the screen's visitedUrls. For each URL, addImageUrl first applies a filter chosen by the page
 * URL or the image URL. It then adds an http scheme when the URL has none and appends the result.
 * When the script calls getImageFinish, the bridge posts ScreenshotsWebTask mode 0 to the UI
 * thread. That task copies the list into ListCache and opens the image screen.
 */
package app.ui.callbacks;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI;

import java.util.Collection;

import app.common.Intrinsics;
import json.JsonUtil;
import app.text.StrUtils;
import app.text.StringUtil;
import app.util.Logger;
import app.util.StringUtils;

/**
 * JS bridge for screenshots web UI.
 */
public final class ImageUrlBridge {
    /**
     * Shared with the screen: url is read to choose a filter, and visitedUrls is the list every
     * accepted URL is appended to.
     */
    public final ScreenshotsWebUI ui;

    public ImageUrlBridge(ScreenshotsWebUI ui) {
        this.ui = ui;
    }

    /**
     * WebView calls JavaScript-interface methods on a background thread, not the UI thread. So
     * this method only touches the list, and getImageFinish hands UI work to runOnUiThread.
     */
    @JavascriptInterface
    public final void addImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        Log.e("TAG", "addImageUrl: " + imageUrl);
        // Host checks are substring matches on the current page URL, and at most one filter branch
        // runs. A blank page URL skips the first two branches.
        if (StringUtils.isNotBlank(ui.url) && StrUtils.contains(ui.url, "taobao.com")) {
            if (!StrUtils.contains(imageUrl, ".jpg")) {
                return;
            } else {
                // Cut everything after the first ".jpg"
                String substring = imageUrl.substring(0, StrUtils.indexOf(imageUrl, ".jpg", 6) + 4);

                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                imageUrl = substring;
            }
        } else if (StringUtils.isNotBlank(ui.url) &&
                StrUtils.contains(ui.url, "weibo.cn")) {

            // Drops URLs that lack the marker or carry "h5", a query or an ampersand. Survivors
            // get one size token replaced by another.
            if (!StrUtils.contains(imageUrl, "sinaimg") || StrUtils.contains(imageUrl, "h5") ||
                    StrUtils.contains(imageUrl, "?") || StrUtils.contains(imageUrl, "&")) {
                return;
            } else {
                imageUrl = StringUtil.replace(imageUrl, "orj360",
                        "mw690");
            }
        } else if (StrUtils.contains(imageUrl, "yupoo")) {
            if (!StrUtils.contains(imageUrl, ".jpg") ||
                    StrUtils.contains(imageUrl, "square")) {
                return;
            } else {
                imageUrl = StringUtil.replace(imageUrl, "photo", "photo2");
            }
        }
        boolean z = StringUtil.startsWith(imageUrl, "http://") || StringUtil.startsWith(imageUrl, "https://");
        Collection<String> arrayList = this.ui.visitedUrls;
        if (!z) {
            imageUrl = StringUtil.startsWith(imageUrl, "//") ? "http:".concat(imageUrl) : "http://".concat(imageUrl);
        }
        arrayList.add(imageUrl);
    }

    @JavascriptInterface
    public final void getImageFinish() {
        Logger.logError("imageUrls:".concat(JsonUtil.toJson(this.ui.visitedUrls)));
        this.ui.runOnUiThread(new ScreenshotsWebTask(this.ui, 0));
    }
}
