/*
 * Checks that the preview has a document path. It shows the select-file tip when the path is null
 * or empty, and otherwise emits page 1 on pageChangeEvent.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;

import app.binding.command.VoidCallback;
import app.util.StringUtils;
import app.util.ToastHelper;

public final class PreviewInitAction implements VoidCallback {
    public final PdfPreviewVM viewModel;

    public PreviewInitAction(PdfPreviewVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        PdfPreviewVM model = this.viewModel;
        if (StringUtils.isNullOrEmpty(model.pdfDocument.getPath())) {
            ToastHelper.showResource(R.string.select_pdf_tips);
        } else {
            model.pageChangeEvent.setValue(1);
        }
    }
}
