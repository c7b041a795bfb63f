/*
 * Value type for a template made of a preview Uri, a title and a photo item list. Equality,
 * hashing and the text form are all built from these three fields in that order. withPhotoItemList
 * rebuilds an item with a new list and keeps its preview and title.
 */
package app.template;

import android.net.Uri;

import java.util.List;

import app.common.u52a;

public final class TemplateItem {
    public static final int $stable = 8;
    public final Uri preview;
    public final String title;
    public final List photoItemList;

    public TemplateItem(Uri preview, String title, List photoItemList) {
        u52a.ֈ(preview, "preview");
        u52a.ֈ(photoItemList, "photoItemList");
        this.preview = preview;
        this.title = title;
        this.photoItemList = photoItemList;
    }

    // Copy of the given item with another photo list
    public static TemplateItem withPhotoItemList(TemplateItem templateItem, List list) {
        // The given list replaces photoItemList in a new item, and the source item itself is not
        // changed.
        Uri uri = templateItem.preview;
        u52a.ֈ(uri, "preview");
        String title = templateItem.title;
        u52a.ֈ(title, "title");
        return new TemplateItem(uri, title, list);
    }

    @Override
    public final String toString() {
        Uri uri = this.preview;
        String title = this.title;
        List list = this.photoItemList;
        StringBuilder sb = new StringBuilder();
        sb.append("TemplateItem(preview=");
        sb.append(uri);
        sb.append(", title=");
        sb.append(title);
        sb.append(", photoItemList=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Computes (preview * 31 + title) * 31 + list, so hashes 1, 2 and 3 give (31 + 2) * 31 + 3
        // = 1026.
        int previewHash = this.preview.hashCode() * 31;
        int titleHash = (previewHash + this.title.hashCode()) * 31;
        return this.photoItemList.hashCode() + titleHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first. Otherwise the other object must be a TemplateItem, and
        // preview, title and list are compared in that order, stopping at the first pair that
        // fails.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateItem)) {
            return false;
        }
        TemplateItem templateItem = (TemplateItem) obj;
        return u52a.Ԫ((Object) this.preview, (Object) templateItem.preview) && u52a.Ԫ((Object) this.title, (Object) templateItem.title) && u52a.Ԫ((Object) this.photoItemList, (Object) templateItem.photoItemList);
    }
}
