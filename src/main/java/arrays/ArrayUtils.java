package arrays;

import java.util.List;

/**
 * Kotlin's {@code ArraysKt.toList} under a project name.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
