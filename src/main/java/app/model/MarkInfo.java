package app.model;

/**
 * A text mark: its text and paint (colour, alpha, size), where the sticker sits on the shown image
 * (x, y, rotation, scale, and the size of the image as shown), and, while it is drawn onto a file,
 * that file's path and size.
 */
public final class MarkInfo {
    /** The size a new sticker's text is drawn at, in pixels of the shown image. */
    public static final int DEFAULT_TEXT_SIZE = 64;

    private String text = "";
    private int color = 0xFFFF0000;
    private int alpha = 255;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int x;
    private int y;
    private float rotation;
    private float scale = 1f;
    private int intrinsicWidth;
    private int intrinsicHeight;
    private String imagePath;
    private int baseWidth;
    private int baseHeight;
    private int newX;
    private int newY;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getAlpha() { return alpha; }
    public void setAlpha(int alpha) { this.alpha = alpha; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public int getIntrinsicWidth() { return intrinsicWidth; }
    public void setIntrinsicWidth(int intrinsicWidth) { this.intrinsicWidth = intrinsicWidth; }
    public int getIntrinsicHeight() { return intrinsicHeight; }
    public void setIntrinsicHeight(int intrinsicHeight) { this.intrinsicHeight = intrinsicHeight; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public int getBaseWidth() { return baseWidth; }
    public void setBaseWidth(int baseWidth) { this.baseWidth = baseWidth; }
    public int getBaseHeight() { return baseHeight; }
    public void setBaseHeight(int baseHeight) { this.baseHeight = baseHeight; }
    public int getNewX() { return newX; }
    public void setNewX(int newX) { this.newX = newX; }
    public int getNewY() { return newY; }
    public void setNewY(int newY) { this.newY = newY; }
}
