package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * OkHttp's {@code Util.immutableList}: an unmodifiable copy of the list.
 */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> immutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
