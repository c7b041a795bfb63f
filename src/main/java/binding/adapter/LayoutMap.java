/*
 * Holds one static HashMap under cache, created empty with an initial capacity of 0.
 */
package binding.adapter;

import java.util.HashMap;

public abstract class LayoutMap {
    public static final HashMap cache = new HashMap(0);
}
