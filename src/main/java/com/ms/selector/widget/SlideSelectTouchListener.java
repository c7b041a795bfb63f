package com.ms.selector.widget;

import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * PictureSelector's SlideSelectTouchListener as R8 left it: the private members its auto-scroll
 * runnable reads, under their R8 names. Compile-only: the library's own listener is the one that
 * runs.
 */
public abstract class SlideSelectTouchListener extends com.luck.picture.lib.widget.SlideSelectTouchListener {
    /** mScroller */
    public OverScroller ԯ;
    /** mScrollDistance, mMaxScrollDistance */
    public int ԫ, ؠ;
    /** mRecyclerView */
    public RecyclerView Ԯ;
    /** mLastX, mLastY */
    public float Ԭ, ԭ;
    /** mScrollRunnable */
    public Runnable ՠ;

    /** updateSelectedRange(rv, x, y) */
    public abstract void Ϳ(RecyclerView rv, float x, float y);
}
