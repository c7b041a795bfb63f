package app.collections;

import java.util.List;

/**
 * Kotlin's {@code CollectionsKt.toList(Iterable)} under a project name: a snapshot copy.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> snapshot(Iterable<T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
