package arrays;

import collections.ElementIterator;

/**
 * Kotlin's {@code ArrayIteratorKt.iterator(array)} under a project name.
 */
public final class ArrayIterators {
    private ArrayIterators() {
    }

    public static <T> ElementIterator<T> iterator(T[] array) {
        return new ElementIterator<>(array);
    }
}
