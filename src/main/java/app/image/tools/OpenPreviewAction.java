/*
 * Opens PdfPreviewUI for one conversion row. The document path is passed in a Bundle under
 * "pdf_path" through the view model's startActivity.
 */
package app.image.tools;

import android.os.Bundle;

import com.dratefen.toolbox.mvvm.ui.PdfPreviewUI;
import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

import app.binding.command.VoidCallback;

public final class OpenPreviewAction implements VoidCallback {
    public final PdfItemViewModel item;
    public final PDFToImageViewModel viewModel;

    public OpenPreviewAction(PDFToImageViewModel viewModel, PdfItemViewModel item) {
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Bundle bundle = new Bundle();
        // The preview screen gets the path only through this key, so the two sides must use the
        // same key string.
        bundle.putString("pdf_path", item.pdfFile.getPath());
        viewModel.startActivity(PdfPreviewUI.class, bundle);
    }
}
