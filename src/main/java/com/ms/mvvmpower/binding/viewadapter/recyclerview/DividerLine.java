/*
 * A RecyclerView item decoration whose offsets come unchanged from the base class and whose
 * overlay drawing refuses to run until a line draw mode is chosen.
 */
package com.ms.mvvmpower.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stub.StubHolder;

import common.Intrinsics;

public final class DividerLine extends RecyclerView.ItemDecoration {
    public static final StubHolder Companion = new StubHolder();

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The offsets are left to the base ItemDecoration, which sets all four insets to zero.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(c, parent, state);
        // Every call reaches this throw after the base overlay draw, so the first frame drawn with
        // this decoration attached fails with IllegalStateException.
        throw new IllegalStateException("assign LineDrawMode,please!");
    }
}
