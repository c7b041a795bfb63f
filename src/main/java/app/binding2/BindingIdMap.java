/*
 * Maps binding variable ids 0 and 1 to the names "_all" and "viewModel".
 */
package app.binding2;

import android.util.SparseArray;

public abstract class BindingIdMap {
    public static final SparseArray idNames = new SparseArray(2);

    static {
        idNames.put(0, "_all");
        idNames.put(1, "viewModel");
    }
}
