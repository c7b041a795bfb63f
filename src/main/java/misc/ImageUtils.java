package misc;

import java.util.List;

/**
 * Kotlin's {@code listOf(element)} under a project name.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
