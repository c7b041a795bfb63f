/*
 * Sets up drag and swipe for a BaseQuickAdapter list. The constructor passes this helper to a
 * DragAndSwipeCallback and wraps that callback in an ItemTouchHelper. The helper also maps view
 * holders to item positions.
 */
package app.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.dragswipe.DragAndSwipeCallback;

import app.common.Intrinsics;
import app.dragcallback.DragCallbackOwner;

public final class DragSwipeHelper {
    public static final DragSwipeCompanion Companion = new DragSwipeCompanion();
    public final BaseQuickAdapter adapter;
    /**
     * Starts false, and nothing in this class reads or changes it.
     */
    public boolean dragEnabled;
    public DragCallbackOwner dragCallbackOwner;
    /**
     * Handles gestures only after attachToRecyclerView has been called on it.
     */
    public final ItemTouchHelper itemTouchHelper;

    public DragSwipeHelper(BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
        DragAndSwipeCallback callback = new DragAndSwipeCallback(this);
        this.itemTouchHelper = new ItemTouchHelper(callback);
    }

    public final int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int adapterPosition = viewHolder.getAdapterPosition();
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        baseQuickAdapter.getClass();
        // The adapter position is returned unchanged because no header rows are offset. So
        // RecyclerView.NO_POSITION (-1), returned for a holder being removed, passes through as
        // -1.
        return adapterPosition + 0; // no header offset
    }
}
