package collections;

import java.util.Comparator;
import java.util.List;

/**
 * Kotlin's {@code CollectionsKt.sortWith} under a project name.
 */
public final class ListSorting {
    private ListSorting() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
