package app.lists;

import java.util.ArrayList;

/**
 * Kotlin's {@code arrayListOf(vararg)} under a project name.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
