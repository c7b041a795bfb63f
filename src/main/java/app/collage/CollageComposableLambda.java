/*
 * Restart lambda that re-runs one of two composables with the arguments it captured. Variant 0
 * calls collageMakerContent with a list, a CollageState and an Action. Variant 1 calls
 * stringContent with a String and two Actions. The constructor that was used fixes the variant,
 * and invoke casts value, content and extra back to the types that constructor stored.
 */
package app.collage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import functional.callback.Action;
import functional.callback.Callback2;
import content.StringContentKt;
import app.functional.UnitValue;

public final class CollageComposableLambda implements Callback2 {
    public final int variant;
    public final Object value;
    public final Action content;
    public final Object extra;
    public final int changedFlags;

    public CollageComposableLambda(List list, CollageState collageState, Action action, int changedFlags) {
        this.variant = 0;
        this.value = list;
        this.extra = collageState;
        this.content = action;
        this.changedFlags = changedFlags;
    }

    /**
     * In this variant extra holds the second Action, while the list constructor puts its
     * CollageState there.
     */
    public CollageComposableLambda(String str, Action action, Action action2, int changedFlags) {
        this.variant = 1;
        this.value = str;
        this.content = action;
        this.extra = action2;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) $composer;
                int intValue = ((Integer) $changed).intValue();
                // The stored flags get their lowest bit set before updateChangedFlags, as Compose
                // restart lambdas do, which marks the re-run as forced rather than reusing the
                // original skip information.
                CollageMakerContentKt.collageMakerContent((List) this.value, (CollageState) this.extra, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) $composer;
                int intValue2 = ((Integer) $changed).intValue();
                StringContentKt.stringContent((String) this.value, this.content, (Action) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
