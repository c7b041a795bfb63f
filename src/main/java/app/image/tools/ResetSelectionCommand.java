/*
 * Toggles one GIF item's selection. It then recomputes the parent view model's allSelected flag
 * from every GifItemViewModel in its items list.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;

import java.util.Iterator;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;

public final class ResetSelectionCommand implements VoidCallback {
    public final GifItemViewModel gifItem;
    public final GifDecodeViewModel gifModel;

    public ResetSelectionCommand(GifDecodeViewModel model, GifItemViewModel item) {
        this.gifItem = item;
        this.gifModel = model;
    }

    @Override
    public void call() {
        ObservableField observableField = gifItem.selected;
        // A selection of false becomes true, and true becomes false.
        if (Intrinsics.areEqual(observableField.get(), false)) {
            observableField.set(true);
        } else {
            observableField.set(false);
        }
        GifDecodeViewModel viewModel = this.gifModel;
        Iterator iterator = viewModel.items.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        // The first GifItemViewModel found unselected sets allSelected to false and ends the call;
        // items of other types are skipped. If the scan finishes without a match, including on an
        // empty list, allSelected becomes true. For example, selections of true, false, true give
        // false. The outer loop only ever runs once.
        while (true) {
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof GifItemViewModel && Intrinsics.areEqual(((GifItemViewModel) next).selected.get(), false)) {
                    ObservableField observableField2 = viewModel.allSelected;
                    observableField2.set(false);
                    return;
                }
            }
            ObservableField observableField3 = viewModel.allSelected;
            observableField3.set(true);
            return;
        }
    }
}
