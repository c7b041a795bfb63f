/*
 * Wraps a LinkedHashMap, which keeps insertion order; it starts either empty or from
 * MapUtils.copyOf applied to a StatusBarHelperKt's map.
 */
package app.action;

import java.util.LinkedHashMap;

import app.collection.MapUtils;

public final class ResultMap {

    public final LinkedHashMap entries;

    public ResultMap() {
        this.entries = new LinkedHashMap();
    }

    public ResultMap(StatusBarHelperKt source) {
        this.entries = MapUtils.copyOf(source.map);
    }
}
