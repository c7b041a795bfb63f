/*
 * Counts the bytes that pass through a response source and turns the total into a whole percentage
 * of the body length. That percentage is sent to the listener of the owning ProgressResponseBody.
 * Each report is logged, then emitted as a single value on the scheduler returned by
 * ColorSpaceHolder.createDefaultColorSpace(), where a DownloadProgressObserver updates the
 * holder's activity and progress bar.
 */
package app.network;

import app.listener.DownloadHolder;
import app.listener.DownloadProgressObserver;
import app.util.ColorSpaceHolder;
import app.util.Logger;

import reactive.ImageSource;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody body;

    public long totalBytesRead = 0L;
    /**
     * Last percentage sent to the listener. A value is sent only when it is higher than this one.
     */
    public int lastPercent;
    /**
     * Starts at 0, so the first rise in percentage is never held back by the time limit.
     */
    public long lastNotifyTime;
    public ProgressSource(ProgressResponseBody responseBody, Source delegate) {
        super(delegate);
        this.body = responseBody;
    }
    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // At end of stream read returns -1, which must not be added to the running total.
        if (bytesRead != -1L) {
            this.totalBytesRead += bytesRead;
        }

        long bodyLength = this.body.delegate.contentLength();
        // A length of zero or less, such as -1 for an unknown length, means no percentage can be
        // computed, so no progress is reported.
        if (bodyLength <= 0L) {
            return bytesRead;
        }
        // Integer division rounds down: for example, 300 of 1200 bytes gives 30000 / 1200 = 25.
        int percent = (int) (this.totalBytesRead * 100L / bodyLength);

        if (percent > this.lastPercent) {
            // below 100% notify at most every 50 ms
            if (percent < 100) {
                long now = System.currentTimeMillis();
                if (now - this.lastNotifyTime < 50L) {
                    // A skipped value does not update lastPercent, so a later read still sends the
                    // higher percentage once the 50 ms have passed.
                    return bytesRead;
                }
                this.lastNotifyTime = now;
            }
            // When 100% is reached it is always sent, because the time check only applies below
            // 100.
            this.lastPercent = percent;
            ProgressResponseBody body = this.body;
            long currentSize = this.totalBytesRead;

            if (body.progressListener != null) {
                // The listener's source field must be a DownloadHolder, or this cast throws.
                DownloadHolder holder = (DownloadHolder) body.progressListener.source;
                String message = "progress:" + percent + ",currentSize:" + currentSize + ",totalSize:" + bodyLength;
                Logger.logError(message);
                ImageSource<Integer> observable = ImageSource.just(percent);
                ImageSource<?> observeOn = observable.observeOn(ColorSpaceHolder.createDefaultColorSpace());
                observeOn.subscribe(new DownloadProgressObserver(holder.activity, holder.progressBar, percent));
            }
        }

        return bytesRead;
    }
}
