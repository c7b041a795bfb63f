package app.drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One brush stroke in view pixels: its path and paint. Drawn through a matrix onto another canvas
 * (the inpaint mask).
 */
public final class BrushStroke {
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushStroke(int color, float width) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void draw(Canvas canvas, Matrix matrix) {
        Path mapped = new Path(path);
        if (matrix != null) {
            mapped.transform(matrix);
        }
        canvas.drawPath(mapped, paint);
    }
}
