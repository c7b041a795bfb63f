/*
 * Singleton holding a lazily created default from ValueFactory(17), built the same way
 * AspectProportion builds its defaults from ValueFactory(18).
 */
package app.collage.selection;

import app.action.ValueFactory;
import app.functional.Lazies;
import app.functional.SynchronizedLazy;

public final class SelectionDefaults {
    public static final int $stable;
    public static final SelectionDefaults INSTANCE = new SelectionDefaults();
    public static final SynchronizedLazy lazyDefault;

    static {
        $stable = 8;
        lazyDefault = Lazies.lazyOf(new ValueFactory(17));
    }
}
