package com.ms.adapter.base;

import android.util.SparseArray;

import com.ms.adapter.base.viewholder.BaseViewHolder;

/**
 * The project's copy of BaseRecyclerViewAdapterHelper 3.x's BaseBinderAdapter, with the member its
 * callers use: ރ = getItemBinder(viewType).
 */
public class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final SparseArray<Object> binders = new SparseArray<>();

    public BaseBinderAdapter() {
        super(0, null);
    }

    public Object ރ(int viewType) {
        Object binder = binders.get(viewType);
        if (binder == null) {
            throw new IllegalStateException("getItemBinder: viewType '" + viewType + "' no such Binder found");
        }
        return binder;
    }
}
