package collections;

/**
 * Kotlin's {@code CollectionsKt.throwIndexOverflow} under a project name.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
