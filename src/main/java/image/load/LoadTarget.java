/*
 * Marker interface with no members; ResourceContinuation keeps one in its target field.
 */
package image.load;

public interface LoadTarget {
}
