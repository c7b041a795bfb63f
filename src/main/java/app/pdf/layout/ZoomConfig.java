/*
 * Mutable static bounds for zoom, one minimum and one maximum.
 */
package app.pdf.layout;

public abstract class ZoomConfig {
    public static float MAXIMUM_ZOOM = 10.0f;
    public static float MINIMUM_ZOOM = 1.0f;
}
