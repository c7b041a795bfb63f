/*
 * Restart callback for GridImageLayoutKt.ImageDrawLayout. It holds the modifier, image count,
 * spacing, content callback and flags of one call. When Compose invokes it with a Composer, it
 * repeats that call and returns the shared unit value.
 */
package app.crop.aspect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functional.UnitValue;

import functional.callback.Callback2;

public final class ImageGridContent implements Callback2 {
    public final Modifier modifier;
    public final int count;
    public final float spacing;
    public final Callback2 content;
    public final int changed;
    public final int flags;

    public ImageGridContent(Modifier modifier, int count, float spacing, Callback2 content, int changed, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting bit 0 forces the repeated call to run instead of being skipped as unchanged.
        int i2 = this.changed | 1;
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2);
        Modifier modifiers = this.modifier;
        int imageCount = this.count;
        float spacingDp = this.spacing;
        Callback2 content = this.content;
        int rightAndLeftPadding = this.flags;
        // The content callback is passed through unchanged.
        GridImageLayoutKt.ImageDrawLayout(modifiers, imageCount, spacingDp, content, composer, iUpdateChangedFlags, rightAndLeftPadding);
        return UnitValue.INSTANCE;
    }
}
