/*
 * A GridLayoutManager span lookup whose only member is the getSpanSize override, which computes no
 * span from the position.
 */
package com.ms.mvvmpower.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public final class LayoutManagers$gridMulti$1$create$1 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        throw null;
    }
}
