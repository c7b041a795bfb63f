package list;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kotlin's Array.toMutableList: the array's items in a new ArrayList.
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> ArrayList<T> toList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
