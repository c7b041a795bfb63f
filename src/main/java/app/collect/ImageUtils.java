package app.collect;

import java.util.List;

/**
 * Kotlin library functions under a project name: {@code asList} is listOf(vararg) and
 * {@code throwIndexOverflow} CollectionsKt.throwIndexOverflow.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static <T> List<T> asList(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
