package app.drawing;

import android.graphics.Matrix;

/**
 * A stroke as drawn, with the matrix that maps it onto the image's mask.
 */
public final class BrushStrokeEntry {
    public final BrushStroke stroke;
    public final Matrix transform;

    public BrushStrokeEntry(BrushStroke stroke, Matrix transform) {
        this.stroke = stroke;
        this.transform = transform;
    }
}
