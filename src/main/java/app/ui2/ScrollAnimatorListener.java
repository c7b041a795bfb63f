/*
 * Scrolls a SwipeMenuLayout horizontally to each value an animator produces and keeps the vertical
 * scroll at 0. Both branches of the switch on mode do the same thing, so mode has no effect on the
 * outcome.
 */
package app.ui2;

import android.animation.ValueAnimator;

import com.dratefen.toolbox.mvvm.view.SwipeMenuLayout;

public final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SwipeMenuLayout layout;

    public ScrollAnimatorListener(final SwipeMenuLayout layout, final int mode) {
        super();

        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator value) {
        int type = mode;
        SwipeMenuLayout layout = this.layout;

        int i;
        switch (type) {
            case 0:
                // The animated value is cast to int, so the animator must produce integers; a
                // Float value throws ClassCastException.
                i = (int) value.getAnimatedValue();
                layout.scrollTo(i, 0);
                break;
            default:
                i = (int) value.getAnimatedValue();
                layout.scrollTo(i, 0);
                break;
        }
    }
}
