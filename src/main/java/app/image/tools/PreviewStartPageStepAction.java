/*
 * Moves the start page of a PdfPreviewVM range, held in pageInput, up or down by one. It keeps the
 * value between 1 and the end page in pageText.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;

import app.binding.command.VoidCallback;

public final class PreviewStartPageStepAction implements VoidCallback {
    public final PdfPreviewVM viewModel;
    public final boolean increase;

    public PreviewStartPageStepAction(PdfPreviewVM viewModel, boolean increase) {
        this.viewModel = viewModel;
        this.increase = increase;
    }

    @Override
    public void call() {
        PdfPreviewVM model = this.viewModel;

        String s1 = (String) model.pageInput.get();
        if (s1 == null) {
            return;
        }

        // pageInput is expected to hold a whole number; other text makes parseInt throw.
        int start = Integer.parseInt(s1);
        int nextStart = increase ? start + 1 : start - 1;
        // Going below 1 is dropped without a message, unlike the end-page stepper's toast.
        if (nextStart < 1) {
            return;
        }
        String endStr = (String) model.pageText.get();
        // With start 5 and end 5, an increase to 6 is dropped.
        if (endStr != null && nextStart > Integer.parseInt(endStr)) {
            return;
        }
        model.pageInput.set(String.valueOf(nextStart));
    }
}
