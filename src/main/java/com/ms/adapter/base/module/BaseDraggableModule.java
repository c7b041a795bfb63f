package com.ms.adapter.base.module;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.adapter.base.BaseQuickAdapter;

import java.util.Collections;

import contract.ItemTouchCallback;

/**
 * The project's copy of BaseRecyclerViewAdapterHelper 3.x's BaseDraggableModule: long-press drag
 * that moves items in the adapter's list. Ԩ = isDragEnabled, Ԫ = the drag listener.
 */
public class BaseDraggableModule {
    public final BaseQuickAdapter adapter;
    public boolean Ԩ;
    public ItemTouchCallback Ԫ;
    public final ItemTouchHelper itemTouchHelper;

    public BaseDraggableModule(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        this.itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (!Ԩ) {
                    return makeMovementFlags(0, 0);
                }
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return Ԩ;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                return moveItem(source.getAdapterPosition(), target.getAdapterPosition());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (Ԫ != null) {
                    Ԫ.onItemClear(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /** Moves the item at from to to, when the listener allows it. */
    public boolean moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= adapter.data.size() || to >= adapter.data.size()) {
            return false;
        }
        if (Ԫ != null && !Ԫ.onMove(from, to)) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }
}
