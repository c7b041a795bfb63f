package app.databinding;

import android.util.SparseArray;

/**
 * The type Binding variables.
 */
public abstract class BindingVariables {

    /**
     * The constant variableIds.
     */
    public static final SparseArray<String> variableIds;

    static {
        // Id 0 maps to "_all". The capacity of 2 is only the initial size.
        SparseArray<String> ids = new SparseArray<>(2);
        ids.put(0, "_all");
        variableIds = ids;
    }
}
