package share;

import android.os.Handler;

/**
 * Stands in for the QQ open SDK's share-image loader (its AsynLoadImg): the download's URL, the
 * handler told of the result, when it started, and the SDK's cache folder (set by the SDK when
 * it shares, which this app never does).
 */
public final class ImageSaveTask {
    public static String cacheDir;

    public final String url;
    public final Handler handler;
    public final long startTime;

    public ImageSaveTask(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
        this.startTime = System.currentTimeMillis();
    }
}
