package web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A thin bar across the top of the web view that fills as the page loads.
 */
public final class ProgressBarView extends View implements ProgressIndicator {
    public static final int HEIGHT = 6;

    /** 0 to 100. */
    public float currentProgress;
    private final Paint paint = new Paint();

    public ProgressBarView(Context context) {
        super(context);
        paint.setColor(0xFF1E88E5);
        setVisibility(GONE);
    }

    /** Shows currentProgress; a finished load hides the bar. */
    public final void refresh(boolean finished) {
        setVisibility(finished ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * currentProgress / 100f, getHeight(), paint);
    }
}
