/*
 * Holds a shared SparseArray of binding ids, sized for two entries, with id 0 mapped to "_all".
 */
package binding.adapter;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray keys = new SparseArray(2);

    static {
        keys.put(0, "_all");
    }
}
