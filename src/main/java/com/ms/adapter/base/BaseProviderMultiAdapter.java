package com.ms.adapter.base;

import android.util.SparseArray;

import com.ms.adapter.base.viewholder.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The project's copy of BaseRecyclerViewAdapterHelper 3.x's BaseProviderMultiAdapter, with the
 * member its callers use: ԯ = the lazily made providers by view type.
 */
public class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public final Lazy<SparseArray<Object>> ԯ = LazyKt.lazy(SparseArray::new);

    public BaseProviderMultiAdapter() {
        super(0, null);
    }
}
