/*
 * Handles pinch gestures for an ImageViewTouch. While zoom is enabled, the first scale event only
 * sets the scaling flag. Later events with a changed span compute a target scale from the current
 * scale times the gesture factor and clamp it between slightly below the minimum and the maximum.
 */
package app.ui2;

import android.view.ScaleGestureDetector;

import com.dratefen.toolbox.mvvm.view.ImageViewTouch;

public final class ZoomScaleListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ImageViewTouch touchView;

    /**
     * Set true by the first onScale call made while zoom is enabled; nothing in this class sets it
     * back to false.
     */
    public boolean scaling = false;

    public ZoomScaleListener(final ImageViewTouch view) {
        super();

        this.touchView = view;
    }

    @Override
    public final boolean onScale(final ScaleGestureDetector detector) {
        float spanDelta = detector.getCurrentSpan() - detector.getPreviousSpan();

        ImageViewTouch view = touchView;
        float scale = view.getScale();
        // getScaleFactor is relative to the previous scale event, so multiplying it by the current
        // scale gives an absolute target.
        float targetScale = detector.getScaleFactor() * scale;

        if (view.zoomEnabled) {
            boolean wasScaling = scaling;
            if (wasScaling && spanDelta != 0.0f) {
                // The lower bound lets the scale drop up to 0.1 under the minimum; e.g. with min
                // 1, max 4 and target 0.5 the result is 0.9.
                float clamped = Math.min(view.getMaxScale(), Math.max(targetScale, view.getMinScale() - 0.1f));

                detector.getFocusX();
                detector.getFocusY();

                if (clamped > view.getMaxScale()) {
                    view.getMaxScale();
                }
                view.getScale();
                throw null;
            }
            if (!wasScaling) {
                scaling = true;
            }
        }
        // Returning true makes the detector treat the event as consumed, so the next factor is
        // measured from this event.
        return true;
    }
}
