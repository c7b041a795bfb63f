/*
 * A span lookup that gives position 0 a span of 0 and every other position a span of 1, e.g.
 * position 5 gets 1.
 */
package com.ms.mvvmpower.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public final class LayoutManagers$grid$2$create$1 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? 0 : 1;
    }
}
