/*
 * Drag callback for an image adapter that keeps the final position fixed: moves touching it are
 * rejected before the base class sees them, and ending a drag there redraws it.
 */
package app.adapter;

import com.dratefen.toolbox.mvvm.ui.adapter.ImageLocalMediaAdapter;

import contract.ItemTouchCallback;

public final class ImageDragCallback extends ItemTouchCallback {
    public final ImageLocalMediaAdapter adapter;

    public ImageDragCallback(ImageLocalMediaAdapter adapter) {
        this.adapter = adapter;
    }

    // The last item can neither be moved nor be used as a move target
    @Override
    public final boolean onMove(int i, int i2) {
        if (i == this.adapter.Ԩ.size() - 1 || i2 == this.adapter.Ԩ.size() - 1) {
            return false;
        }
        super.onMove(i, i2);
        return true;
    }

    @Override
    public final void onItemClear(int i) {
        // Only the fixed final slot is refreshed; clearing any other position does nothing.
        if (i == this.adapter.Ԩ.size() - 1) {
            this.adapter.notifyItemChanged(i);
        }
    }
}
