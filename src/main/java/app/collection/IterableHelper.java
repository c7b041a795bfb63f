package app.collection;

/**
 * Kotlin's {@code CollectionsKt.collectionSizeOrDefault(iterable, 10)}: the size of a collection,
 * 10 for other iterables.
 */
public final class IterableHelper {
    private IterableHelper() {
    }

    public static int capacityOf(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
