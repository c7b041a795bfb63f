package com.dratefen.toolbox.mvvm.view.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * The dimmed camera preview with the card frame left clear: mask 1 an ID card's front, any other
 * an ID card's back or a passport (the same card shape). The frame is where a photo is cropped.
 */
public final class MaskView extends View {
    private final Paint dim = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int maskType = 1;

    public MaskView(Context context) {
        super(context);
        dim.setColor(Color.argb(160, 0, 0, 0));
        border.setColor(maskType == 1 ? Color.WHITE : Color.YELLOW);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        border.setColor(maskType == 1 ? Color.WHITE : Color.YELLOW);
        invalidate();
    }

    /** The card frame, an ID card's 85.6 x 54 mm at 80% of the view's width, centred. */
    public Rect getFrameRect() {
        int width = getWidth() * 8 / 10;
        int height = width * 540 / 856;
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        frame.set(left, top, left + width, top + height);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF card = new RectF(getFrameRect());
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRoundRect(card, 16, 16, Path.Direction.CW);
        canvas.drawPath(outside, dim);
        canvas.drawRoundRect(card, 16, 16, border);
    }
}
