/*
 * Holds two mutable static cache sizes that act as global settings.
 */
package app.pdf.layout;

public abstract class CacheConfig {
    public static int CACHE_SIZE = 120;
    public static int THUMBNAILS_CACHE_SIZE = 8;
}
