/*
 * A RecyclerView scroll listener that, on each scroll event, asks the list's linear layout manager
 * for its child count, item count and first visible position.
 */
package com.ms.mvvmpower.binding.viewadapter.recyclerview;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.Intrinsics;

@SuppressLint({"CheckResult"})
public final class ViewAdapter$OnScrollListener extends RecyclerView.OnScrollListener {

    public ViewAdapter$OnScrollListener() {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The layout manager must be a LinearLayoutManager or a subclass such as
        // GridLayoutManager. Any other type makes this cast throw ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        Intrinsics.checkNotNull(linearLayoutManager);
        linearLayoutManager.getChildCount();
        linearLayoutManager.getItemCount();
        linearLayoutManager.findFirstVisibleItemPosition();
    }
}
