/*
 * Callback that writes a picked value into CollageState. Variant 0 treats its argument as a
 * CollageType and stores it in collageType. Any other variant treats its argument as an
 * AspectProportion and stores it in scale. Both paths pass the argument to checkNotNullParameter
 * before writing and return UnitValue.INSTANCE.
 */
package app.collage;

import androidx.compose.runtime.MutableState;

import functional.callback.Callback1;
import app.common.Intrinsics;
import app.functional.UnitValue;
import app.collage.selection.AspectProportion;
import app.util.Logger;

public final class CollageSetterLambda implements Callback1 {
    public final int variant;
    public final CollageState collageState;

    public CollageSetterLambda(CollageState collageState, int variant) {
        this.variant = variant;
        this.collageState = collageState;
    }

    @Override
    public Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                CollageType it = (CollageType) p;
                Intrinsics.checkNotNullParameter(it, "it");
                CollageState collageState = this.collageState;
                MutableState<CollageType> mutableState = collageState.collageType;
                CollageType value = mutableState.getValue();
                mutableState.setValue(it);
                return UnitValue.INSTANCE;
            default:
                AspectProportion aspect = (AspectProportion) p;
                Intrinsics.checkNotNullParameter(aspect, "aspect");
                CollageState collageState2 = this.collageState;
                // Logs the width proportion divided by the height proportion just before the new
                // aspect replaces the current scale. The quotient is only logged and is not stored
                // anywhere.
                Logger.logError("[setAspectRatio]aspect:" + (aspect.getWidthProportion() / aspect.getHeightProportion()));
                MutableState<AspectProportion> mutableState2 = collageState2.scale;
                AspectProportion value2 = mutableState2.getValue();
                mutableState2.setValue(aspect);
                return UnitValue.INSTANCE;
        }
    }
}
