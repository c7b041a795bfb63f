/*
 * Restart callback for AspectRatioSelectionCard. It captures one call's arguments and repeats that
 * call with the Composer that Compose passes in, ignoring the second argument, then returns the
 * shared unit value.
 */
package app.crop.aspect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functional.UnitValue;

import functional.callback.Callback1;
import functional.callback.Callback2;

public final class CropSelectionContent implements Callback2 {
    public final long size;
    public final CropAspectRatio cropAspectRatio;
    public final Callback1 drawer;
    public final int changed;
    public final int index;

    public CropSelectionContent(long size, CropAspectRatio cropAspectRatio, Callback1 drawer, int changed, int index) {
        this.size = size;
        this.cropAspectRatio = cropAspectRatio;
        this.drawer = drawer;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on before updateChangedFlags, so the repeated call is not skipped.
        int i2 = this.changed | 1;
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2);
        long j = this.size;
        CropAspectRatio cropAspectRatio = this.cropAspectRatio;
        Callback1 callback1 = this.drawer;
        int i6 = this.index;
        // The captured index is passed on as the last argument without change.
        AspectRatioSelectionCardKt.AspectRatioSelectionCard(j, cropAspectRatio, callback1, composer, iUpdateChangedFlags, i6);
        return UnitValue.INSTANCE;
    }
}
