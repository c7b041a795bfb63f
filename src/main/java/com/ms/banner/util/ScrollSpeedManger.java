/*
 * Lays out a banner's pages linearly and routes programmatic smooth scrolls through a
 * SpeedScroller rather than the default smooth scroller.
 */
package com.ms.banner.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.banner.Banner;

import scroll.SpeedScroller;

public class ScrollSpeedManger extends LinearLayoutManager {
    public final Banner banner ;

    public ScrollSpeedManger(Banner banner,LinearLayoutManager linearLayoutManager) {
        // Only the orientation is copied from the given manager; reverse layout is always false
        // here, and its other settings are not carried over.
        super(banner.getContext(), linearLayoutManager.getOrientation(), false);
        this.banner = banner;
    }


    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        SpeedScroller scroller = new SpeedScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
