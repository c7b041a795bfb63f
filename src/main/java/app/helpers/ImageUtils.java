package app.helpers;

import java.util.ArrayList;

/**
 * Kotlin library functions under a project name: {@code arrayListOf4} is arrayListOf(vararg) and
 * {@code throwIndexOverflow} CollectionsKt.throwIndexOverflow.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static <T> ArrayList<T> arrayListOf4(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
