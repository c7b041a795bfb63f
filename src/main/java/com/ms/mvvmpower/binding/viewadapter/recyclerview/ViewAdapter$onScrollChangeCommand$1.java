/*
 * A RecyclerView scroll listener whose state-change and scroll callbacks check the RecyclerView
 * argument and then defer to the base listener, adding no behaviour of their own.
 */
package com.ms.mvvmpower.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import common.Intrinsics;

public final class ViewAdapter$onScrollChangeCommand$1 extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
    }
}
