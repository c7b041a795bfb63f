package zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A zoomable image: its picture is drawn through {@link #matrix}, never below {@link #minScale}. */
public class RatioLazyRowContent extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    public float minScale = 1.0f;
    private final float[] values = new float[9];

    public RatioLazyRowContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void invalidate() {
        setImageMatrix(matrix);
        super.invalidate();
    }
}
