package app.tile;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Represents a single tile of a rendered PDF page.
 */
public final class PageTile {

    /**
     * Which page this tile belongs to
     */
    public final int index;

    /**
     * The actual rendered tile bitmap
     */
    public final Bitmap bitmap;

    /**
     * Position and size of tile in page space
     */
    public final RectF bounds;

    /**
     * True if tile is part of the overlay renderer
     */
    public final boolean isOverlay;

    /**
     * Use count
     */
    public int usageCount = 0;

    /**
     * Creates a new rendered tile descriptor.
     *
     * @param index which page this tile belongs to
     * @param bitmap rendered tile bitmap
     * @param bounds tile bounds within page coordinates
     * @param isOverlay whether this tile belongs to overlay rendering
     * @param usageCount current usage count of this tile
     */
    public PageTile(int index, Bitmap bitmap, RectF bounds, boolean isOverlay, int usageCount) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.isOverlay = isOverlay;
        // The count is taken as given; nothing here checks that it is non-negative.
        this.usageCount = usageCount;
    }

    /**
     * Two tiles are equal when they have the same page index and the same four bound edges. The
     * bitmap, isOverlay and usageCount are ignored, so a re-rendered tile matches the one it
     * replaces.
     */
    @Override
    public final boolean equals(Object o) {
        // A null argument fails instanceof, so it returns false instead of throwing.
        if (!(o instanceof PageTile)) return false;
        PageTile a = this;
        PageTile b = (PageTile) o;
        return (b.index == a.index &&
                b.bounds.left == a.bounds.left &&
                b.bounds.right == a.bounds.right &&
                b.bounds.top == a.bounds.top &&
                b.bounds.bottom == a.bounds.bottom);
    }
}
