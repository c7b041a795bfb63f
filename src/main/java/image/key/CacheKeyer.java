/*
 * Marker interface with no members, implemented by DataKeyer.
 */
package image.key;

public interface CacheKeyer {
}
