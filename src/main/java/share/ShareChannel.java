package share;

import dialog.ShareItem;

/** ShareDialog's name for the app's share channels (the ShareItem values). */
public final class ShareChannel {
    public static final ShareItem WX = ShareItem.WX;
    public static final ShareItem TIMELINE = ShareItem.TIMELINE;
    public static final ShareItem COPY = ShareItem.COPY;

    public static ShareItem[] values() {
        return ShareItem.values();
    }
}
