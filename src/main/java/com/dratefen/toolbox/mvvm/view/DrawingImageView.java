package com.dratefen.toolbox.mvvm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import app.drawing.BrushStroke;
import app.drawing.BrushStrokeEntry;

/**
 * An image the user paints over with a brush: each touch from down to up is one stroke (kept in
 * strokes, newest last); redoStack holds strokes taken back.
 */
public class DrawingImageView extends AppCompatImageView {
    public final ArrayList<BrushStrokeEntry> strokes = new ArrayList<>();
    public final ArrayList<BrushStrokeEntry> redoStack = new ArrayList<>();
    private BrushStroke current;

    public DrawingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new BrushStroke(0x80FF0000, 40f);
                current.path.moveTo(x, y);
                strokes.add(new BrushStrokeEntry(current, new Matrix()));
                redoStack.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            default:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BrushStrokeEntry entry : strokes) {
            entry.stroke.draw(canvas, null);
        }
    }
}
