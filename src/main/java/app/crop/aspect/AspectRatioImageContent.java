/*
 * Restart callback for GridImageLayout. It captures every argument of one GridImageLayout call,
 * and Compose calls it back with the Composer as its first argument and a second argument it
 * ignores. It then repeats that same call with fresh changed flags and returns the shared unit
 * value.
 */
package app.crop.aspect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.functional.UnitValue;

import functional.callback.Callback1;
import functional.callback.Callback2;

public final class AspectRatioImageContent implements Callback2 {
    public final Modifier modifier;
    public final List imageIds;
    public final float ratio;
    public final Callback1 drawer;
    public final int changed;
    public final int flags;

    public AspectRatioImageContent(Modifier modifier, List imageIds, float ratio, Callback1 drawer, int changed, int flags) {
        this.modifier = modifier;
        this.imageIds = imageIds;
        this.ratio = ratio;
        this.drawer = drawer;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting bit 0 of the saved changed mask marks the repeated call as forced, so it is not
        // skipped as unchanged; updateChangedFlags then adjusts the mask for the restart.
        int i2 = this.changed | 1;
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2);
        Modifier modifiers = this.modifier;
        List icons = this.imageIds;
        float f2 = this.ratio;
        Callback1 factory = this.drawer;
        int rightAndLeftPadding = this.flags;
        // The arguments go through in their captured order, and flags is passed on unchanged,
        // unlike changed.
        GridImageLayoutKt.GridImageLayout(modifiers, icons, f2, factory, composer, iUpdateChangedFlags, rightAndLeftPadding);
        return UnitValue.INSTANCE;
    }
}
