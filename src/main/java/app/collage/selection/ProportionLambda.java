/*
 * Runs EnhancedSlider again with the width, select callback and changed flags captured at
 * construction, so the slider can be composed again with the same arguments.
 */
package app.collage.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functional.UnitValue;
import functional.callback.Callback1;
import functional.callback.Callback2;

public final class ProportionLambda implements Callback2 {
    public final float width;
    public final Callback1 onSelect;
    public final int changedFlags;

    public ProportionLambda(float width, Callback1 onSelect, int changedFlags) {
        this.width = width;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // EnhancedSlider receives the stored flags with their lowest bit set and passed through
        // updateChangedFlags, not the incoming changed value.
        EnhancedSliderKt.EnhancedSlider(this.width, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
