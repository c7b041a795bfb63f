package app.databinding;

import java.util.HashMap;

/**
 * The type Binding layouts.
 */
public abstract class BindingLayouts {

    /**
     * The constant layouts.
     */
    public static final HashMap<String, Integer> layoutCache;

    static {
        // Starts empty with capacity 0 and grows on the first put.
        HashMap<String, Integer> layouts = new HashMap<>(0);
        layoutCache = layouts;
    }
}
