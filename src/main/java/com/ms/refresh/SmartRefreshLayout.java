package com.ms.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel); the static
 * default header and footer creators are the library's.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
