/*
 * Packages one zoomTo call as a Runnable, so it can be handed to anything that runs tasks. It
 * stores the target ImageViewTouchBase, a drawable, a matrix and a start and end scale, and run
 * passes all five to zoomTo unchanged.
 */
package app.ui2;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.dratefen.toolbox.mvvm.view.ImageViewTouchBase;

public final class DrawTask implements Runnable {

    public final ImageViewTouchBase base;
    public final Drawable drawable;
    public final Matrix matrix;
    public final float startScale;
    public final float endScale;

    public DrawTask(
            final ImageViewTouchBase base,
            final Drawable drawable,
            final Matrix matrix,
            final float startScale,
            final float endScale
    ) {
        super();

        this.base = base;
        this.drawable = drawable;
        this.matrix = matrix;

        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public final void run() {
        ImageViewTouchBase target;
        Drawable image;

        Matrix dst;

        target = base;

        image = drawable;
        dst = matrix;

        // The fields are final, so every run repeats the same call; the constructor stores the
        // matrix reference as given.
        target.zoomTo(image, dst, startScale, endScale);
    }
}
