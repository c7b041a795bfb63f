package collect;

import java.util.List;

/**
 * Kotlin's {@code CollectionsKt.take} under a project name.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> take(Iterable<T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
