/*
 * Holds only a shared INSTANCE and a $stable constant, with no behaviour.
 */
package app.image;

public final class ImageSearch {
    public static final int $stable = 0;
    public static final ImageSearch INSTANCE = new ImageSearch();
}
