package app.image.tools;

import app.binding.command.VoidCallback;

/**
 * Moves the start page by one, keeping it between 1 and toPage.
 */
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
        String s = (String) item.fromPage.get();
        if (s == null) {
            return;
        }

        // Text that is not a number leaves fromPage as it was.
        int i;
        try {
            i = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return;
        }
        int i2 = increase ? i + 1 : i - 1;
        // A step below page 1 is dropped silently, unlike the page-count limit, which shows a tip.
        if (i2 < 1) {
            return;
        }
        String t = (String) item.toPage.get();
        try {
            if (t != null && i2 > Integer.parseInt(t)) {
                return;
            }
        } catch (NumberFormatException e) {
            return;
        }
        item.fromPage.set(String.valueOf(i2));
    }
}
