/*
 * Moves the end page of a PdfPreviewVM range, held in pageText, up or down by one. It is capped at
 * the document's page count, with a toast when that is exceeded, and may not go below the start
 * page in pageInput.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;

import app.binding.command.VoidCallback;
import app.util.ToastHelper;

public final class PreviewEndPageStepAction implements VoidCallback {
    public final PdfPreviewVM viewModel;
    public final boolean increase;

    public PreviewEndPageStepAction(PdfPreviewVM viewModel, boolean increase) {
        this.viewModel = viewModel;
        this.increase = increase;
    }

    @Override
    public void call() {
        PdfPreviewVM model = this.viewModel;

        String s1 = (String) model.pageText.get();
        if (s1 == null) {
            return;
        }

        // pageText is expected to hold a whole number; other text makes parseInt throw.
        int end = Integer.parseInt(s1);
        int nextEnd = increase ? end + 1 : end - 1;

        // For a 10-page document, raising an end page of 10 gives 11 and shows the max-pages tip
        // instead of changing the value.
        if (nextEnd > model.pdfDocument.getPageNumber()) {
            ToastHelper.showResource(R.string.max_pages_tips);
            return;
        }
        String startStr = (String) model.pageInput.get();
        // Lowering an end page of 3 while the start page is 3 gives 2, which is dropped without a
        // message.
        if (startStr != null && nextEnd < Integer.parseInt(startStr)) {
            return;
        }
        model.pageText.set(String.valueOf(nextEnd));
    }
}
