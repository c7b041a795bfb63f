/*
 * When called, fires resultEvent on the PDF-to-image view model; the observer of that event does
 * the actual work.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

import app.binding.command.VoidCallback;

public final class PdfConvertCommand implements VoidCallback {
    public final PDFToImageViewModel viewModel;

    public PdfConvertCommand(PDFToImageViewModel pDFToImageViewModel) {
        this.viewModel = pDFToImageViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.resultEvent.call();
    }
}
