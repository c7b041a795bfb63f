/*
 * When called, fires the PDF list view model's scrollEvent with no payload; the observer of that
 * event decides what happens next.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;

import app.binding.command.VoidCallback;

public final class PdfRefreshCommand implements VoidCallback {
    public final PDFListViewModel viewModel;

    public PdfRefreshCommand(PDFListViewModel pDFListViewModel) {
        this.viewModel = pDFListViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.scrollEvent.call();
    }
}
