package app.lang;

import java.io.Closeable;

/**
 * Kotlin library functions under a project name: {@code checkIndexOverflow} is
 * CollectionsKt.throwIndexOverflow, {@code closeFinally} CloseableKt.closeFinally and {@code wrap}
 * CollectionsKt.listOf(element).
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

    public static java.util.List wrap(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
