package helpers;

import java.util.List;

/**
 * Kotlin's {@code CollectionsKt.getLastIndex(List)} under a project name.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
