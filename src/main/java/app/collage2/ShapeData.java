package app.collage2;

import android.graphics.RectF;

/**
 * One frame of a collage template: its index in the template, its bounds as fractions (0..1) of
 * the collage, and the path of the photo placed in it.
 */
public final class ShapeData {
    public final int index;
    public final RectF rect;
    public String path;

    public ShapeData(int index, RectF rect) {
        this.index = index;
        this.rect = rect;
    }

    @Override
    public String toString() {
        return "ShapeData(index=" + index + ", rect=" + rect + ", path=" + path + ")";
    }
}
