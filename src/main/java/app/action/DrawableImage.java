/*
 * Adapts an Android Drawable to StringSplitSequence: width and height come from DrawableSizes,
 * drawing goes straight to the drawable, and equality and hashing depend only on the wrapped
 * drawable.
 */
package app.action;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.common.NullChecks;
import app.drawable.DrawableSizes;

public final class DrawableImage implements StringSplitSequence {

    public final Drawable drawable;

    /**
     * @param drawable The [Drawable] to draw.
     */
    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override // StringSplitSequence
    public final boolean isShareable() {
        return false;
    }

    @Override // StringSplitSequence
    public final int getWidth() {
        return DrawableSizes.width(drawable);
    }

    @Override // StringSplitSequence
    public final int getHeight() {
        return DrawableSizes.height(drawable);
    }

    @Override // StringSplitSequence
    public final long getSize() {
        // Estimates memory at 4 bytes per pixel, and the 4L forces long arithmetic so large sizes
        // do not overflow int; for example, 100 by 50 gives 20000, and a negative product is
        // clamped to 0.
        long width = DrawableSizes.width(drawable) * 4L * DrawableSizes.height(drawable);
        if (width < 0) width = 0L;
        return width;
    }

    @Override // StringSplitSequence
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so the hash is 1237 plus 31 times the
        // drawable's hash, which stays consistent with equals.
        return Boolean.hashCode(false) + (drawable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=" + false + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawableImage)) return false;
        DrawableImage o = (DrawableImage) other;
        if (!NullChecks.areEqual(drawable, o.drawable)) return false;
        return true;
    }
}
