package com.ms.adapter.base.module;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.adapter.base.BaseQuickAdapter;

import java.util.Collections;

import contract.ItemTouchCallback;

/**
 * The project's copy of BaseRecyclerViewAdapterHelper 3's BaseDraggableModule: with Ԩ (drag
 * enabled) set, a long press drags a row, and the rows are swapped as the callback Ԫ allows.
 */
public class BaseDraggableModule extends ItemTouchHelper.Callback {
    public boolean Ԩ;
    public ItemTouchCallback Ԫ;
    private final BaseQuickAdapter adapter;
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);

    public BaseDraggableModule(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return Ԩ;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (Ԫ != null && !Ԫ.onMove(from, to)) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.Ԩ, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.Ԩ, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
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
}
