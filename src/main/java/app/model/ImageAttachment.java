/*
 * Pairs an image file path with its content type in two public fields, set either by the
 * constructor or directly.
 */
package app.model;

public final class ImageAttachment{
    public ImageAttachment(String imagePath, String contentType) {
        this.imagePath = imagePath;
        this.contentType = contentType;
    }

    public ImageAttachment() {
    }

    public String imagePath;

    public String contentType;

}
