/*
 * Wraps an OkHttp ResponseBody so that reads report download progress. The content length and type
 * come straight from the wrapped body. The source is built lazily: the delegate's source is
 * wrapped in a ProgressSource and buffered once. ProgressSource reads delegate.contentLength() and
 * progressListener from this object to compute and send percentages.
 */
package app.network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Okio;

import androidx.camera.camera2.internal.compat.workaround.u37f;

import okio.BufferedSource;
import okio.Source;

public final class ProgressResponseBody extends ResponseBody {
    public ProgressResponseBody(ResponseBody responseBody, u37f callback) {
        this.delegate = responseBody;
        this.progressListener = callback;
    }
    /**
     * Volatile, so a listener set or cleared on another thread is seen by the reading thread.
     */
    public volatile u37f progressListener;

    public final ResponseBody delegate;

    public BufferedSource bufferedSource;

    public static final int MIN_INTERVAL = 50;
    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        // The source is cached so every call returns the same buffer. A new ProgressSource per
        // call would restart its byte count at zero over the same delegate source.
        if (this.bufferedSource == null) {
            Source depend = this.delegate.source();
            ProgressSource progress = new ProgressSource(this, depend);

            BufferedSource source = Okio.buffer(progress);
            this.bufferedSource = source;

        }
        return this.bufferedSource;
    }

}
