/*
 * Factory that, given a Context, builds a CollageLayout for the current photo list and stores it
 * in layoutState. It also fills the size mode, ratio and spacing states with the values it was
 * built from, sets the background color, and lays the frames out at a size fitted to the box
 * constraints, using the captured offsets. Filling those states lets a later CollageUpdater call
 * with the same inputs skip relayout. The new layout is returned.
 */
package app.collage;

import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import app.collage2.CollageLayout;
import kotlin.jvm.internal.Intrinsics;
import app.functional.Pair;
import app.util.Logger;
import functional.callback.Callback1;

public final class CollageViewFactory implements Callback1 {
    public final State itemsState;
    public final int sizeMode;
    public final BoxWithConstraintsScope boxScope;
    public final float ratio;
    public final float spacing;
    public final long backgroundColor;
    public final float offsetX;
    public final float offsetY;
    public final MutableState layoutState;
    public final MutableIntState sizeModeState;
    public final MutableFloatState ratioState;
    public final MutableFloatState spacingState;

    public CollageViewFactory(State state, int i, BoxWithConstraintsScope boxWithConstraintsScope, float f, float f2, long j, float f3, float f4, MutableState mutableState, MutableIntState mutableIntState, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.itemsState = state;
        this.sizeMode = i;
        this.boxScope = boxWithConstraintsScope;
        this.ratio = f;
        this.spacing = f2;
        this.backgroundColor = j;
        this.offsetX = f3;
        this.offsetY = f4;
        this.layoutState = mutableState;
        this.sizeModeState = mutableIntState;
        this.ratioState = mutableFloatState;
        this.spacingState = mutableFloatState2;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        State state = this.itemsState;
        int i = this.sizeMode;
        BoxWithConstraintsScope boxWithConstraintsScope = this.boxScope;
        float f = this.ratio;
        float f2 = this.spacing;
        long j = this.backgroundColor;
        float f3 = this.offsetX;
        float f4 = this.offsetY;
        MutableState mutableState = this.layoutState;
        MutableIntState mutableIntState = this.sizeModeState;
        MutableFloatState mutableFloatState = this.ratioState;
        MutableFloatState mutableFloatState2 = this.spacingState;
        // Throws if the Context is null.
        Intrinsics.checkNotNullParameter((Context) obj, "it");
        CollageLayout collageLayout = new CollageLayout((Context) obj, (List) state.getValue());
        // The fitted size is computed before the layout is stored, but the frames are positioned
        // only after the states and color are set.
        Pair pairCalculateFittedSize = CollageKt.calculateFittedSize(boxWithConstraintsScope.getConstraints_msEJaDk(), i, f);
        int iIntValue = ((Number) pairCalculateFittedSize.first).intValue();
        int iIntValue2 = ((Number) pairCalculateFittedSize.second).intValue();
        // Once stored here, the layout is visible to other callbacks that read layoutState, such
        // as BackgroundColorUpdater and CollageBitmapSaver.
        mutableState.setValue(collageLayout);
        mutableIntState.setIntValue(i);
        mutableFloatState.setFloatValue(f);
        mutableFloatState2.setFloatValue(f2);
        ColorValues.setBackgroundColor(collageLayout, j);
        Logger.logError("factory-collage.width:" + iIntValue + ",height:" + iIntValue2);
        // The captured offsets are applied only on this first layout; later updates pass zero.
        collageLayout.layoutFrames(iIntValue, iIntValue2, f2, f3, f4);
        return collageLayout;
    }
}
