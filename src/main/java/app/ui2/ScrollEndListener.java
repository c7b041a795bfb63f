/*
 * Runs when an animation on a SwipeMenuLayout ends. Both mode branches read the static
 * cachedLayout and call getClass on the stored layout, which throws only if that layout is null.
 * Neither branch changes any state.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dratefen.toolbox.mvvm.view.SwipeMenuLayout;

public final class ScrollEndListener  extends AnimatorListenerAdapter {
    public final int mode;
    public final SwipeMenuLayout layout;

    public ScrollEndListener(final SwipeMenuLayout layout, final int mode) {
        super();
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        SwipeMenuLayout layout;
        int type = mode;
        layout = this.layout;
        switch (type) {
            case 0:
                {
                    // The value read is discarded; cachedLayout is static, so all SwipeMenuLayout
                    // instances share it.
                    SwipeMenuLayout cached = SwipeMenuLayout.cachedLayout;
                    layout.getClass();
                    break;
                }
            default:
                {
                    SwipeMenuLayout cached = SwipeMenuLayout.cachedLayout;
                    layout.getClass();
                    break;
                }
        }
    }
}
