/*
 * Mutable static rendering settings: debug flag, part size, preload offset, thumbnail ratio.
 */
package app.pdf.layout;

public abstract class RenderConfig {
    public static boolean DEBUG_MODE = false;
    public static float PART_SIZE = 256.0f;
    public static int PRELOAD_OFFSET = 20;
    public static float THUMBNAIL_RATIO = 0.3f;
}
