package lang;

import dialog.ShareTextItem;

/** ShareTextDialog's name for its share targets (the ShareTextItem values). */
public final class ShareTarget {
    public static ShareTextItem[] values() {
        return ShareTextItem.values();
    }
}
