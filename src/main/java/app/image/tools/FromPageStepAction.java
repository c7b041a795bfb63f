/*
 * Moves a PDF row's start page up or down by one. The new value is kept between 1 and the row's
 * current end page. A null or non-numeric start page, or a non-numeric end page, leaves the value
 * unchanged.
 */
package app.image.tools;

import app.binding.command.VoidCallback;

public final class FromPageStepAction implements VoidCallback {
    public final PdfItemViewModel item;
    public final boolean increase;

    public FromPageStepAction(PdfItemViewModel item, boolean increase) {
        this.item = item;
        this.increase = increase;
    }

    @Override
    public void call() {
        PdfItemViewModel item = this.item;
        String text = (String) item.fromPage.get();
        if (text == null) {
            return;
        }

        // Text that is not a number leaves fromPage as it was.
        int page;
        try {
            page = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        // With fromPage "3" and toPage "3", an increase gives 4, which the end-page check below
        // rejects.
        int newPage = increase ? page + 1 : page - 1;
        // Decreasing from "1" gives 0, which is dropped, so the start page never goes below 1.
        if (newPage < 1) {
            return;
        }
        String to = (String) item.toPage.get();
        try {
            // A null end page skips the upper bound entirely.
            if (to != null && newPage > Integer.parseInt(to)) {
                return;
            }
        } catch (NumberFormatException e) {
            return;
        }
        item.fromPage.set(String.valueOf(newPage));
    }
}
