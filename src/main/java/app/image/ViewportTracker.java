/*
 * At construction, attaches a KeyboardLayoutListener built with this tracker to the activity decor
 * view's tree observer; viewportHeight and listener start at 0 and null.
 */
package app.image;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastCallback;

public final class ViewportTracker {
    public View decorView;
    public int viewportHeight;
    public ToastCallback listener;
    public KeyboardLayoutListener layoutListener;

    // Registers a global layout listener on the window's decor view
    public ViewportTracker(FragmentActivity context) {
        this.decorView = context.getWindow().getDecorView();
        this.layoutListener = new KeyboardLayoutListener(this);
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }
}
