/*
 * Groups table-based key material into one KeySpec, holding each array by reference, so later
 * changes by the caller show through.
 */
package app.crypto.spec;

import java.security.spec.KeySpec;

import app.crypto.key.SubKeySpec;

public final class TableKeySpec implements KeySpec {
    public final short[] mixKey;
    public final short[] pivots;
    public final short[][] colTables;
    public final short[][] rowKeys;
    public final SubKeySpec[] subKeys;
    public final int[] counters;

    /**
     * Arguments arrive in a different order from the field declarations: rowKeys first, then
     * mixKey, colTables, pivots, counters and subKeys.
     */
    public TableKeySpec(short[][] rowKeys, short[] mixKey, short[][] colTables, short[] pivots, int[] counters, SubKeySpec[] subKeys) {
        this.rowKeys = rowKeys;
        this.mixKey = mixKey;
        this.colTables = colTables;
        this.pivots = pivots;
        this.counters = counters;
        this.subKeys = subKeys;
    }
}
