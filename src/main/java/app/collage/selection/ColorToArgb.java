/*
 * Converts a boxed Compose Color into its packed ARGB int through ColorKt.toArgb; it holds no
 * state, so one shared instance serves all calls.
 */
package app.collage.selection;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import functional.callback.Callback1;

public final class ColorToArgb implements Callback1 {
    public static final ColorToArgb INSTANCE = new ColorToArgb();

    @Override
    public final Object invoke(Object colorArg) {
        return ColorKt.toArgb_8_81llA(((Color) colorArg).unbox_impl());
    }
}
