package lang;

import dialog.ShareTextItem;

/** ShareTextDialog's name for its share targets (the ShareTextItem values). */
public final class ShareTarget {
    public static final ShareTextItem WX = ShareTextItem.WX;
    public static final ShareTextItem TIMELINE = ShareTextItem.TIMELINE;
    public static final ShareTextItem COPY = ShareTextItem.COPY;
    public static final ShareTextItem QQ = ShareTextItem.QQ;
    public static final ShareTextItem QZONE = ShareTextItem.QZONE;

    public static ShareTextItem[] values() {
        return ShareTextItem.values();
    }
}
