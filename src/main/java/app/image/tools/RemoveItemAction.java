/*
 * Removes one row from PDFToImageViewModel's imageList. It then publishes on errorEvent whether
 * the list is now empty.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

import app.binding.command.VoidCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemAction implements VoidCallback {
    public final PDFToImageViewModel viewModel;
    public final PdfItemViewModel item;

    public RemoveItemAction(PDFToImageViewModel viewModel, PdfItemViewModel item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void call() {
        PDFToImageViewModel model = this.viewModel;
        PdfItemViewModel item = this.item;
        Intrinsics.checkNotNullParameter(item, "item");

        // Removal is by the row object that the action was built with.
        model.imageList.remove(item);
        // Removing the only remaining row sets true; while any row is left it sets false.
        model.errorEvent.setValue(model.imageList.isEmpty());
    }
}
