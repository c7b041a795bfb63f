/*
 * Sizes each home grid cell from the menu entry at the same position: type 1 spans 3, others 1.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.recyclerview.widget.GridLayoutManager;

import menu.HomeMenuItem;

public final class HomeViewModel$layoutManager$1$create$1 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        return HomeMenuItem.entries.get(i).type == 1 ? 3 : 1;
    }
}
