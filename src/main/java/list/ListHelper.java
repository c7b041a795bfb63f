package list;

import java.util.List;

/** Kotlin's ArraysKt.toList under the name ShareTextDialog uses. */
public final class ListHelper {
    public static <T> List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
