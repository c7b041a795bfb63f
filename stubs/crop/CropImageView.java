package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stands in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served): the
 * image fitted in the view with a frame the user moves or resizes by its corners, and the frame
 * given back in the bitmap's pixels. Only the members the app calls.
 */
public class CropImageView extends ImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private final float density;
    private CropMode cropMode = CropMode.FREE;
    private float handleSize;
    private float touchPadding;
    private float minFrameSize;
    private float initialFrameScale = 1f;
    private RectF frame;
    private int dragCorner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        handleSize = 14 * density;
        touchPadding = 8 * density;
        minFrameSize = 50 * density;
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        overlayPaint.setColor(0xBB000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        frame = null;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    public void setHandleSizeInDp(int dp) {
        handleSize = dp * density;
    }

    public void setTouchPaddingInDp(int dp) {
        touchPadding = dp * density;
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = scale;
        frame = null;
    }

    public void setMinFrameSizeInDp(int dp) {
        minFrameSize = dp * density;
    }

    /** The image's place in the view, or null before an image is set. */
    private RectF imageRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0) {
            return null;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        if (getWidth() > 0) {
            getImageMatrix().mapRect(r);
            r.offset(getPaddingLeft(), getPaddingTop());
        }
        return r;
    }

    private RectF frame() {
        RectF img = imageRect();
        if (frame == null && img != null) {
            float dx = img.width() * (1 - initialFrameScale) / 2;
            float dy = img.height() * (1 - initialFrameScale) / 2;
            frame = new RectF(img.left + dx, img.top + dy, img.right - dx, img.bottom - dy);
        }
        return frame;
    }

    /** The frame in the bitmap's pixels. */
    public Rect getCropRect() {
        RectF img = imageRect();
        RectF f = frame();
        if (img == null || f == null) {
            return new Rect();
        }
        Drawable d = getDrawable();
        float sx = d.getIntrinsicWidth() / img.width();
        float sy = d.getIntrinsicHeight() / img.height();
        Rect r = new Rect(Math.round((f.left - img.left) * sx), Math.round((f.top - img.top) * sy),
                Math.round((f.right - img.left) * sx), Math.round((f.bottom - img.top) * sy));
        r.intersect(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return r;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF f = frame();
        if (f == null) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(f, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        framePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(f, framePaint);
        framePaint.setStyle(Paint.Style.FILL);
        float r = handleSize / 2;
        for (float[] c : corners(f)) {
            canvas.drawCircle(c[0], c[1], r, framePaint);
        }
    }

    private static float[][] corners(RectF f) {
        return new float[][]{{f.left, f.top}, {f.right, f.top}, {f.left, f.bottom}, {f.right, f.bottom}};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF f = frame();
        RectF img = imageRect();
        if (f == null || img == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = -1;
                float reach = handleSize / 2 + touchPadding;
                float[][] cs = corners(f);
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cs[i][0]) <= reach && Math.abs(y - cs[i][1]) <= reach) {
                        dragCorner = i;
                    }
                }
                if (dragCorner < 0 && !f.contains(x, y)) {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (dragCorner < 0) {
                    dx = Math.max(img.left - f.left, Math.min(img.right - f.right, dx));
                    dy = Math.max(img.top - f.top, Math.min(img.bottom - f.bottom, dy));
                    f.offset(dx, dy);
                } else {
                    if (dragCorner % 2 == 0) {
                        f.left = Math.max(img.left, Math.min(f.right - minFrameSize, f.left + dx));
                    } else {
                        f.right = Math.min(img.right, Math.max(f.left + minFrameSize, f.right + dx));
                    }
                    if (dragCorner < 2) {
                        f.top = Math.max(img.top, Math.min(f.bottom - minFrameSize, f.top + dy));
                    } else {
                        f.bottom = Math.min(img.bottom, Math.max(f.top + minFrameSize, f.bottom + dy));
                    }
                }
                invalidate();
                return true;
            default:
                dragCorner = -1;
                return true;
        }
    }
}
