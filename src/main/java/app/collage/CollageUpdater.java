/*
 * Relayout callback for an existing collage layout. It compares the size mode, ratio and spacing
 * it was built with against the values cached in states, and the layout's photo list against the
 * list in itemsState, and it also checks the changed flag. If anything differs, it records the new
 * values and lays the frames out again at a size fitted to the box constraints. Because the last
 * inputs are cached, repeated calls with the same values return without any layout work.
 */
package app.collage;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import app.collage2.CollageLayout;
import kotlin.jvm.internal.Intrinsics;
import app.functional.Pair;
import app.functional.UnitValue;
import app.util.Logger;
import functional.callback.Callback1;

public final class CollageUpdater implements Callback1 {
    public final int sizeMode;
    public final float ratio;
    public final float spacing;
    public final BoxWithConstraintsScope boxScope;
    public final MutableIntState sizeModeState;
    public final State itemsState;
    public final MutableState changedState;
    public final MutableFloatState ratioState;
    public final MutableFloatState spacingState;

    public CollageUpdater(int i, float f, float f2, BoxWithConstraintsScope boxWithConstraintsScope, MutableIntState mutableIntState, State state, MutableState mutableState, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.sizeMode = i;
        this.ratio = f;
        this.spacing = f2;
        this.boxScope = boxWithConstraintsScope;
        this.sizeModeState = mutableIntState;
        this.itemsState = state;
        this.changedState = mutableState;
        this.ratioState = mutableFloatState;
        this.spacingState = mutableFloatState2;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        int i = this.sizeMode;
        float f = this.ratio;
        float f2 = this.spacing;
        BoxWithConstraintsScope boxWithConstraintsScope = this.boxScope;
        MutableIntState mutableIntState = this.sizeModeState;
        State state = this.itemsState;
        MutableState mutableState = this.changedState;
        MutableFloatState mutableFloatState = this.ratioState;
        MutableFloatState mutableFloatState2 = this.spacingState;
        CollageLayout collageLayout = (CollageLayout) obj;
        // Throws if the layout argument is null.
        Intrinsics.checkNotNullParameter(collageLayout, "it");
        // Nothing to relayout when size mode, items, ratio and spacing are unchanged
        if (mutableIntState.getIntValue() == i && Intrinsics.areEqual(collageLayout.getMPhotoItems(), (List) state.getValue()) && !((Boolean) mutableState.getValue()).booleanValue()) {
            // Floats are compared with exact ==, so 1.0f against 1.0000001f counts as a change and
            // forces a relayout.
            if (mutableFloatState.getFloatValue() == f && mutableFloatState2.getFloatValue() == f2) {
                return UnitValue.INSTANCE;
            }
        }
        // The flag is cleared before the relayout, so one raised flag causes exactly one relayout
        // pass here.
        mutableState.setValue(Boolean.FALSE);
        // The layout takes the list currently held in itemsState, which is what makes the list
        // comparison above succeed on the next call.
        collageLayout.setMPhotoItems((List) state.getValue());
        mutableIntState.setIntValue(i);
        mutableFloatState.setFloatValue(f);
        mutableFloatState2.setFloatValue(f2);
        // The width and height come from the box constraints, the size mode and the ratio; spacing
        // is applied afterwards by layoutFrames.
        Pair pairCalculateFittedSize = CollageKt.calculateFittedSize(boxWithConstraintsScope.getConstraints_msEJaDk(), i, f);
        int iIntValue = ((Number) pairCalculateFittedSize.first).intValue();
        int iIntValue2 = ((Number) pairCalculateFittedSize.second).intValue();
        Logger.logError("update-collage.width:" + iIntValue + ",height:" + iIntValue2);
        // Offsets are always passed as zero here, unlike the factory, which passes its captured
        // offsets.
        collageLayout.layoutFrames(iIntValue, iIntValue2, f2, 0.0f, 0.0f);
        return UnitValue.INSTANCE;
    }
}
