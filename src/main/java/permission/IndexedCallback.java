package permission;

import functional.callback.Action;

/**
 * An R8 lambda group of empty callbacks told apart by index: what runs once a permission is
 * granted when the screen has nothing more to do then (PDFToImageUI, index 19, picks its files
 * later from its own button).
 */
public final class IndexedCallback implements Action<Object> {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
