/*
 * Customises WebView browser callbacks for the screenshots screen. Script alert and prompt dialogs
 * are cancelled instead of shown. When a favicon arrives, it is written as a PNG into a cache
 * subfolder and its path is stored on the screen. History is enabled and saved whether or not an
 * icon came. Any failure inside onReceivedIcon, including checked I/O exceptions, is rethrown
 * unwrapped.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import app.common.Intrinsics;
import app.image.TempImageFiles;
import app.text.StringUtil;
import app.util.Logger;
import app.web.WebChromeMiddleware;

/**
 * WebChromeClient for screenshots web UI.
 *
 * Suppresses JS dialogs and saves received favicons.
 */
public final class ScreenshotsChromeClient extends WebChromeMiddleware {
    public final ScreenshotsWebUI ui;

    public ScreenshotsChromeClient(ScreenshotsWebUI ui) {
        this.ui = ui;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(view, "p0");
        Intrinsics.checkNotNullParameter(url, "p1");
        Intrinsics.checkNotNullParameter(message, "p2");
        Intrinsics.checkNotNullParameter(result, "result");

        // Cancelling the result ends the script's alert call. Returning true tells WebView the
        // client handled it, so no default dialog is shown.
        result.cancel();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        result.cancel();
        return handleJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final void onReceivedIcon(WebView web, Bitmap icon) {
        try {
            Intrinsics.checkNotNullParameter(web, "web");
            // The base class handles the icon before any saving here.
            handleReceivedIcon(web, icon);

            // Logs "true" when no icon was delivered.
            Logger.logError("favicon:" + (icon == null));

            if (icon != null) {
                // Save favicon as PNG
                String fileName = "web_" + System.currentTimeMillis() + ".png";
                String lowerCase = fileName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

                File file;
                String dirPath = null;
                if (StringUtil.endsWith(lowerCase, ".png", false)) {
                    // The folder is created under the cache root only when the root is non-empty.
                    // mkdirs creates any missing parents.
                    String rootDir = TempImageFiles.getCacheRootDir();
                    if (!TextUtils.isEmpty(rootDir)) {
                        dirPath = rootDir.concat("/toolbox/webImage");
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    }
                    file = new File(dirPath, fileName);
                } else {
                    String rootDir = TempImageFiles.getCacheRootDir();
                    if (!TextUtils.isEmpty(rootDir)) {
                        dirPath = rootDir.concat("/toolbox/webImage");
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    }
                    file = new File(dirPath, fileName.concat(".png"));
                }
                if (file.exists()) {
                    file.delete();
                }
                // try-with-resources closes the stream even if compress throws. The quality
                // argument is ignored for lossless PNG.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }

                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // Only a successful write updates imagePath, so a null icon leaves the previous
                // path in place.
                ui.imagePath = absolutePath;
            }
            ui.historyEnabled = true;
            // Runs even without an icon, so each favicon callback also records the page in
            // history.
            ScreenshotsWebUI.saveWebHistory(ui, web);
        } catch (Throwable thrown) {
            // Passes any Throwable on as it is, so callers see the original exception rather than
            // a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown as it is without
        // being declared. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
