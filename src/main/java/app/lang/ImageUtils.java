package app.lang;

import java.io.Closeable;

/**
 * Kotlin library functions under a project name: {@code checkIndexOverflow} is
 * CollectionsKt.throwIndexOverflow and {@code closeFinally} CloseableKt.closeFinally.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void checkIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
