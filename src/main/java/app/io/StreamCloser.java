package app.io;

import java.io.Closeable;

/**
 * Kotlin's {@code CloseableKt.closeFinally}: closes the resource; a close failure is added to the
 * error that ended its use, or thrown if there was none.
 */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
