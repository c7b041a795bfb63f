/*
 * A BaseQuickAdapter over data-binding view holders that also implements DragListener and
 * SwipeListener, and overrides both the view-type lookup and item binding.
 */
package com.ms.mvvmpower.binding.viewadapter.quickAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseDataBindingHolder;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import app.drag.DragListener;
import app.drag.SwipeListener;

import common.Intrinsics;

public final class QuickAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<BD>> implements DragListener, SwipeListener {
    @Override
    public final int getItemViewType(int position) {
        // The result starts from the base adapter's view type for the position. Only the four
        // codes listed below are returned.
        int itemViewType = super.getItemViewType(position);
        // View types reserved by the base adapter are passed through unchanged
        switch (itemViewType) {
            case 268435729:
            case 268436002:
            case 268436275:
            case 268436821:
                return itemViewType;
            default:
                throw null;
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // convert receives the base holder type and casts it to BaseDataBindingHolder, so every
        // holder this adapter sees must be of that type or the cast throws ClassCastException.
        RecyclerView.ViewHolder helper = (BaseDataBindingHolder) holder;
        Intrinsics.checkNotNullParameter(helper, "holder");
        // DataBindingUtil.bind gives the binding for the item view, or null when that view's
        // layout has no data binding. This branch is entered only when a binding exists.
        if (DataBindingUtil.bind(helper.itemView) != null) {
            throw null;
        }
    }
}
