/*
 * Builds the home list's grid with three columns per row. The span size lookup decides, per
 * position, how many of those three columns an item occupies.
 */
package app.image.tools;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.vm.HomeViewModel$layoutManager$1$create$1;

public final class HomeLayoutManagerFactory {
    public final RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
        u796.u52a.ֈ(recyclerView, "recyclerView");
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
        layoutManager.setSpanSizeLookup(new HomeViewModel$layoutManager$1$create$1());
        return layoutManager;
    }
}
