package app.popup;

import android.view.ViewTreeObserver;

/**
 * Layout listener of a PopupHolder's content (kind 0): once the content is laid out, its real
 * size replaces the measured one, and the listener removes itself.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupHolder holder;
    public final int kind;

    public PopupLayoutListener(PopupHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (holder.currentContentView().getWidth() > 0) {
            holder.width = holder.currentContentView().getWidth();
            holder.height = holder.currentContentView().getHeight();
        }
        holder.currentContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
