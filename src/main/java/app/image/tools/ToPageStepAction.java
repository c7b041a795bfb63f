/*
 * Moves a PDF row's end page up or down by one. It caps the value at the document's page count,
 * with a toast, and keeps it at or above the row's start page. A null or non-numeric end page, or
 * a non-numeric start page, leaves the value unchanged.
 */
package app.image.tools;

import com.dratefen.toolbox.R;

import app.binding.command.VoidCallback;
import app.util.ToastHelper;

public final class ToPageStepAction implements VoidCallback {
    public final PdfItemViewModel item;
    public final boolean increase;

    public ToPageStepAction(PdfItemViewModel item, boolean increase) {
        this.item = item;
        this.increase = increase;
    }

    @Override
    public void call() {
        PdfItemViewModel item = this.item;
        String text = (String) item.toPage.get();
        if (text == null) {
            return;
        }

        // Text that is not a number leaves toPage as it was.
        int page;
        try {
            page = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        int newPage = increase ? page + 1 : page - 1;
        // For an 8-page document, raising "8" gives 9 and shows the max-pages tip instead of
        // changing the value.
        if (newPage > item.pdfFile.getPageNumber()) {
            ToastHelper.showResource(R.string.max_pages_tips);
            return;
        }
        String from = (String) item.fromPage.get();
        try {
            // With fromPage "4", lowering toPage "4" gives 3, which is dropped without a message.
            // A null start page skips this lower bound.
            if (from != null && newPage < Integer.parseInt(from)) {
                return;
            }
        } catch (NumberFormatException e) {
            return;
        }
        item.toPage.set(String.valueOf(newPage));
    }
}
