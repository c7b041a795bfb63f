package com.dratefen.toolbox.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dratefen.toolbox.R;

/**
 * A filled colour circle (colour swatch), with an optional grey outline of width circle_stroke.
 */
public final class CircleView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color;
    // 0 means as large as the view allows
    public float radius;
    public float stroke;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        color = ta.getColor(R.styleable.CircleView_background_color, Color.WHITE);
        radius = ta.getDimension(R.styleable.CircleView_circle_radius, 0f);
        stroke = ta.getDimension(R.styleable.CircleView_circle_stroke, 0f);
        ta.recycle();
        paint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.LTGRAY);
        strokePaint.setStrokeWidth(stroke);
    }

    public final void setCircleColor(int color) {
        this.color = color;
        invalidate();
    }

    public final int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius > 0 ? radius : Math.min(cx, cy) - stroke / 2f;
        paint.setColor(color);
        canvas.drawCircle(cx, cy, r, paint);
        if (stroke > 0) {
            canvas.drawCircle(cx, cy, r, strokePaint);
        }
    }
}
