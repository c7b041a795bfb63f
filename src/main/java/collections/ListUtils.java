package collections;

import java.util.List;

/**
 * Kotlin's {@code CollectionsKt.first(List)} under a project name.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
