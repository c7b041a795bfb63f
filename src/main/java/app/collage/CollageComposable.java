/*
 * Callback that calls CollageKt.Collage again with all the arguments captured from an earlier
 * call. The Composer comes from the first invoke argument, the second argument is ignored, and the
 * call returns the unit value.
 */
package app.collage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.functional.UnitValue;
import functional.callback.Callback1;
import functional.callback.Callback2;

public final class CollageComposable implements Callback2 {

    public final List photoItems;

    public final Modifier modifier;
    public final float ratio;
    public final float spacing;
    public final long backgroundColor;

    public final Callback1 onSaved;
    public final boolean export;

    public final CollageType collageType;
    public final boolean editable;
    public final float offsetX;
    public final float offsetY;
    /**
     * changed and changed1 hold the caller's change-tracking bit flags for the parameters, and
     * defaults marks the parameters that use their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public CollageComposable(List list, Modifier modifier, float f, float f2, long j, Callback1 callback1, boolean z, CollageType collageType, boolean z2, float f3, float f4, int i, int i2, int i3) {
        this.photoItems = list;
        this.modifier = modifier;
        this.ratio = f;
        this.spacing = f2;
        this.backgroundColor = j;
        this.onSaved = callback1;
        this.export = z;
        this.collageType = collageType;
        this.editable = z2;
        this.offsetX = f3;
        this.offsetY = f4;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // functional.callback.Callback2
    public final Object invoke(Object obj, Object obj2) {
        List list = this.photoItems;
        Modifier modifier = this.modifier;
        float f = this.ratio;
        float f2 = this.spacing;
        long j = this.backgroundColor;
        Callback1 callback1 = this.onSaved;
        boolean z = this.export;
        CollageType collageType = this.collageType;
        boolean z2 = this.editable;
        float f3 = this.offsetX;
        float f4 = this.offsetY;
        int i = this.defaults;
        // The lowest bit is OR-ed into changed before updateChangedFlags remaps both flag words.
        // Under Compose's changed-flag convention, that lowest bit forces the body to run.
        // defaults is passed through unchanged.
        CollageKt.Collage(list, modifier, f, f2, j, callback1, z, collageType, z2, f3, f4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), i);
        return UnitValue.INSTANCE;
    }
}
