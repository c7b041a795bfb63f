package app.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's {@code MapsKt.toMutableMap}: a copy that keeps the entry order.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> LinkedHashMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
