package share;

import dialog.ContactItem;

/** ContactServiceDialog's name for its contact channels (the ContactItem values). */
public final class ShareTarget {
    public static ContactItem[] values() {
        return ContactItem.values();
    }
}
