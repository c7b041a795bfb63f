/*
 * Handles a click on a document row in PDFListViewModel. It flips the row's selected flag and then
 * recomputes the list's isEmpty flag by scanning every PdfListItemViewModel in items.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.Iterator;

import app.binding.command.VoidCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.Logger;

public final class ItemClickAction implements VoidCallback {
    public final PdfListItemViewModel item;
    public final PDFListViewModel viewModel;

    public ItemClickAction(PdfListItemViewModel item, PDFListViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Logger.logError("pdf onItemClick");
        PdfListItemViewModel item = this.item;
        Boolean selected = (Boolean) item.selected.get();

        // Only an exact false becomes true; true or a null value becomes false.
        if (Intrinsics.areEqual(selected, false) == true) {
            item.selected.set(true);
        } else {
            item.selected.set(false);
        }

        PDFListViewModel viewModel = this.viewModel;
        Iterator iterator = viewModel.items.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        // The scan stops at the first row whose selected is false and sets isEmpty to false.
        // isEmpty becomes true only when no row is unselected. With three rows and two selected,
        // the third row sets false.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            MultiItemViewModel multiItemViewModel = (MultiItemViewModel) next;
            if (multiItemViewModel instanceof PdfListItemViewModel) {
                Boolean selected2 = (Boolean) ((PdfListItemViewModel) multiItemViewModel).selected.get();
                // A row with a null selected value does not count as unselected.
                if (Intrinsics.areEqual(selected2, false)) {
                    viewModel.isEmpty.set(false);
                    return;
                }
            }
        }
        viewModel.isEmpty.set(true);
    }
}
