/*
 * Handles a background color pick for a collage. A true first argument only runs onToggle and
 * ignores the Color. False stores that Color in the holder's backgroundColor state.
 */
package app.collage;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import functional.callback.Action;
import functional.callback.Callback2;
import app.functional.UnitValue;

public final class CollageColorToggleLambda implements Callback2 {
    public final Action onToggle;
    public final CollageState holder;

    public CollageColorToggleLambda(Action action, CollageState collageState) {
        this.onToggle = action;
        this.holder = collageState;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        boolean isTransparent = (boolean) p0;
        Color selectedColor = (Color) p1;
        if (isTransparent) {
            this.onToggle.invoke();
        } else {
            // Writing into the shared MutableState makes every composable that reads
            // backgroundColor recompose with the new color.
            MutableState<Color> mutableState = this.holder.backgroundColor;
            mutableState.setValue(selectedColor);
        }
        return UnitValue.INSTANCE;
    }
}
