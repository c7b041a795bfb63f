package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.model.MarkInfo;

/**
 * A text sticker over an image: the text is drawn centred on (x, y) at MarkInfo's default size,
 * scaled by getScale() and turned by getRotateAngle() about its box, as TextRenderer draws it onto
 * the file. Dragging the text moves it; the handle at the lower right turns and scales it; the
 * handles at the upper left and upper right tell the listener to delete or edit it.
 */
public class MarkTextView extends View {
    private static final int PADDING = 32;
    private static final int HANDLE_RADIUS = 28;
    private static final int MODE_IDLE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;

    /** The centre of the text's baseline, in this view's pixels. */
    public int x;
    public int y;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textRect = new Rect();
    private final RectF box = new RectF();
    private String text = "";
    private int textColor = new MarkInfo().getColor();
    private int mAlpha = 255;
    private float scale = 1f;
    private float rotateAngle;
    private boolean placed;
    private int mode = MODE_IDLE;
    private float lastX;
    private float lastY;
    private SwipeActionListener listener;

    public MarkTextView(Context context) {
        super(context);
        textPaint.setTextSize(MarkInfo.DEFAULT_TEXT_SIZE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public int getmAlpha() {
        return mAlpha;
    }

    public void setmAlpha(int alpha) {
        this.mAlpha = alpha;
        invalidate();
    }

    public void setOnEditClickListener(SwipeActionListener listener) {
        this.listener = listener;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public float getScale() {
        return scale;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && w > 0 && h > 0) {
            x = w / 2;
            y = h / 2;
            placed = true;
        }
    }

    /** The padded, scaled box around the text, before rotation. */
    private void measureBox() {
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        textRect.offset(x - (textRect.width() >> 1), y);
        box.set(textRect.left - PADDING, textRect.top - PADDING, textRect.right + PADDING, textRect.bottom + PADDING);
        float cx = box.centerX();
        float cy = box.centerY();
        float halfW = box.width() * scale / 2;
        float halfH = box.height() * scale / 2;
        box.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        textPaint.setColor(textColor);
        textPaint.setAlpha(mAlpha);
        measureBox();
        canvas.save();
        canvas.rotate(rotateAngle, box.centerX(), box.centerY());
        canvas.drawRect(box, framePaint);
        canvas.drawCircle(box.left, box.top, HANDLE_RADIUS, handlePaint);
        canvas.drawCircle(box.right, box.top, HANDLE_RADIUS, handlePaint);
        canvas.drawCircle(box.right, box.bottom, HANDLE_RADIUS, handlePaint);
        canvas.scale(scale, scale, box.centerX(), box.centerY());
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();
    }

    /** The touch point turned back by the sticker's rotation, so it can be tested against box. */
    private float[] unrotate(float px, float py) {
        double rad = Math.toRadians(-rotateAngle);
        float dx = px - box.centerX();
        float dy = py - box.centerY();
        return new float[]{
                (float) (box.centerX() + dx * Math.cos(rad) - dy * Math.sin(rad)),
                (float) (box.centerY() + dx * Math.sin(rad) + dy * Math.cos(rad))};
    }

    private static boolean near(float px, float py, float hx, float hy) {
        return Math.hypot(px - hx, py - hy) <= HANDLE_RADIUS * 1.5;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (text.isEmpty()) {
            return false;
        }
        float ex = event.getX();
        float ey = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                measureBox();
                float[] p = unrotate(ex, ey);
                if (near(p[0], p[1], box.left, box.top)) {
                    if (listener != null) {
                        listener.onDelete(this);
                    }
                    return true;
                }
                if (near(p[0], p[1], box.right, box.top)) {
                    if (listener != null) {
                        listener.onEditClick(this);
                    }
                    return true;
                }
                if (near(p[0], p[1], box.right, box.bottom)) {
                    mode = MODE_ROTATE;
                } else if (box.contains(p[0], p[1])) {
                    mode = MODE_MOVE;
                } else {
                    return false;
                }
                lastX = ex;
                lastY = ey;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mode == MODE_MOVE) {
                    x += Math.round(ex - lastX);
                    y += Math.round(ey - lastY);
                } else if (mode == MODE_ROTATE) {
                    float cx = box.centerX();
                    float cy = box.centerY();
                    double before = Math.hypot(lastX - cx, lastY - cy);
                    double after = Math.hypot(ex - cx, ey - cy);
                    if (before > 0) {
                        scale = Math.max(0.2f, (float) (scale * after / before));
                    }
                    double turn = Math.toDegrees(Math.atan2(ey - cy, ex - cx) - Math.atan2(lastY - cy, lastX - cx));
                    rotateAngle = (float) ((rotateAngle + turn) % 360);
                }
                lastX = ex;
                lastY = ey;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_IDLE;
                return true;
            default:
                return mode != MODE_IDLE;
        }
    }
}
