/*
 * Keeps a single selection within one colour list of ReplaceColorViewModel. It clears selected on
 * every ReplaceColorItemVM in the list picked by scope, then sets selected on its own item, so at
 * most that one item in the list stays selected.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.Iterator;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;

public final class ReplaceColorSelectAction implements VoidCallback {

    public final ReplaceColorViewModel model;
    /**
     * A scope of 0 targets oldColors; any other value targets newColors.
     */
    public final int scope;
    public final ReplaceColorItemVM item;

    public ReplaceColorSelectAction(ReplaceColorViewModel replaceColorViewModel, int i, ReplaceColorItemVM replaceColorItemVM) {
        this.model = replaceColorViewModel;
        this.scope = i;
        this.item = replaceColorItemVM;
    }

    @Override
    public final void call() {
        ReplaceColorViewModel replaceColorViewModel = this.model;
        if (scope == 0) {
            Iterator it = replaceColorViewModel.oldColors.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                MultiItemViewModel multiItemViewModel = (MultiItemViewModel) it.next();
                // The lists hold MultiItemViewModel, so items of other kinds are skipped rather
                // than cast.
                if (multiItemViewModel instanceof ReplaceColorItemVM) {
                    ((ReplaceColorItemVM) multiItemViewModel).selected.set(Boolean.FALSE);
                }
            }
        } else {
            Iterator it2 = replaceColorViewModel.newColors.iterator();
            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
            while (it2.hasNext()) {
                MultiItemViewModel multiItemViewModel2 = (MultiItemViewModel) it2.next();
                if (multiItemViewModel2 instanceof ReplaceColorItemVM) {
                    ((ReplaceColorItemVM) multiItemViewModel2).selected.set(Boolean.FALSE);
                }
            }
        }
        // This runs after the clearing loop so that the item ends up selected even when it belongs
        // to the list just cleared.
        this.item.selected.set(Boolean.TRUE);
    }
}
