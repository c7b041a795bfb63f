package app.collection;

import java.util.Collection;

/**
 * Kotlin's {@code CollectionsKt.addAll}: appends the elements to the destination.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<T> destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
