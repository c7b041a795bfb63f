/*
 * Creates a new snapshot float state holding initialValue; both switch branches make the same
 * call, so the result does not depend on which.
 */
package app.collage;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import functional.callback.Action;

public final class FloatStateFactory implements Action {
    public final int which;
    public final float initialValue;

    /**
     * The float comes first in the parameter list and the selector second, the reverse of the
     * field order.
     */
    public FloatStateFactory(float f, int i) {
        this.which = i;
        this.initialValue = f;
    }

    @Override // functional.callback.Action
    public final Object invoke() {
        int i = this.which;
        float f = this.initialValue;
        switch (i) {
            case 0:
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
            default:
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        }
    }
}
