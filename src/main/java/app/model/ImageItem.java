package app.model;

/**
 * One frame of the GIF editor: the path of its image and the size it was made at.
 */
public final class ImageItem {
    public final String imagePath;
    public final int width;
    public final int height;

    public ImageItem(String imagePath, int width, int height) {
        this.imagePath = imagePath;
        this.width = width;
        this.height = height;
    }

    public final String getImagePath() {
        return imagePath;
    }
}
