/*
 * Base type for a width-to-height proportion. Each instance keeps the two floats given to its
 * constructor and returns them through overridable getters. The class also holds a shared lazy
 * defaults value and a companion instance.
 */
package app.collage.selection;

import app.action.ValueFactory;
import app.functional.Lazies;
import app.functional.SynchronizedLazy;

public abstract class AspectProportion {
    public static final int $stable = 0;
    public static final SynchronizedLazy defaults;
    public final float heightProportion;
    public final float widthProportion;
    public static final ProportionCompanion Companion = new ProportionCompanion();

    static {
        // The defaults holder is created once, when the class is initialised, from
        // ValueFactory(18).
        defaults = Lazies.lazyOf(new ValueFactory(18));
    }

    public AspectProportion(float widthProportion, float heightProportion) {
        this.widthProportion = widthProportion;
        this.heightProportion = heightProportion;
    }

    public float getHeightProportion() {
        return this.heightProportion;
    }

    public float getWidthProportion() {
        return this.widthProportion;
    }
}
