/*
 * Applies a fixed background color to the collage layout held in a shared state, then sets a fixed
 * horizontal and vertical margin on each of its frame views, and returns the unit value.
 */
package app.collage;

import androidx.compose.runtime.MutableState;

import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView;

import java.util.Iterator;

import app.collage2.CollageLayout;
import app.functional.UnitValue;
import functional.callback.Action;

public final class BackgroundColorUpdater implements Action {
    public final MutableState layoutState;
    public final long backgroundColor;
    public final float offsetX;
    public final float offsetY;

    public BackgroundColorUpdater(long j, float f, float f2, MutableState mutableState) {
        this.backgroundColor = j;
        this.offsetX = f;
        this.offsetY = f2;
        this.layoutState = mutableState;
    }

    @Override // functional.callback.Action
    public final Object invoke() {
        long j = this.backgroundColor;
        float f = this.offsetX;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        float f2 = this.offsetY;
        MutableState mutableState = this.layoutState;
        // With no layout stored yet, this step is skipped and nothing throws.
        CollageLayout collageLayout = (CollageLayout) mutableState.getValue();
        if (collageLayout != null) {
            ColorValues.setBackgroundColor(collageLayout, j);
        }
        // The state is read a second time rather than reusing the first value, so each of the two
        // steps is guarded by its own null check.
        CollageLayout collageLayout2 = (CollageLayout) mutableState.getValue();
        if (collageLayout2 != null) {
            Iterator it = collageLayout2.frameViews.iterator();
            while (it.hasNext()) {
                ((FrameImageView) it.next()).setMargins(f, f2);
            }
        }
        return unitValue;
    }
}
