/*
 * Runs the two deferred steps of the screenshots screen on the UI thread. Mode 0 comes from
 * ImageUrlBridge.getImageFinish: it replaces the shared ListCache.items with the collected URLs
 * and starts WebImageUI. Mode 1 comes from ScreenshotsWebClient.onPageFinished: it reads a script
 * from the app assets and runs it in the current page through a javascript: URL.
 */
package app.ui.callbacks;

import android.webkit.WebView;

import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI;
import com.dratefen.toolbox.mvvm.ui.WebImageUI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.common.Intrinsics;
import app.net.api.ListCache;

/**
 * Navigation handler for ScreenshotsWebUI.
 */
public final class ScreenshotsWebTask implements Runnable {
    public final int mode;
    public final ScreenshotsWebUI ui;

    public ScreenshotsWebTask(ScreenshotsWebUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Hand the collected image URLs over and open the image screen
                ArrayList list = ListCache.items;
                // Clearing first leaves only this page's URLs for WebImageUI, not those of an
                // earlier visit.
                list.clear();
                list.addAll(this.ui.visitedUrls);

                this.ui.startActivity(WebImageUI.class, null);
                break;
            }
            default: {
                // Inject hark.js into the page
                String jsonStr;
                ScreenshotsWebUI screenshotsWebActivity = this.ui;
                WebView webView = screenshotsWebActivity.webAgent.webViewHolder.webView;

                try {
                    InputStream open = screenshotsWebActivity.getAssets().open("hark.js");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    // Reads the asset in 1024-byte chunks until read returns end of stream. A
                    // 2500-byte file is read as 1024, 1024 and 452 bytes, and then -1 ends the
                    // loop.
                    byte[] bArr = new byte[1024];
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    while (true) {
                        int read = open.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    // The bytes are decoded with the platform default charset.
                    jsonStr = byteArrayOutputStream.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonStr, "toString(...)");
                    try {
                        open.close();
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e2) {
                    // If the read fails, the page is given an empty script, so loadUrl receives
                    // just "javascript:".
                    jsonStr = "";
                    e2.printStackTrace();
                }
                // A javascript: URL runs the text as script in the page currently loaded, leaving
                // the page itself in place.
                webView.loadUrl("javascript:".concat(jsonStr));
                break;
            }
        }
    }
}
