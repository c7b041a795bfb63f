/*
 * Empty final class with no fields or methods.
 */
package image.load;

public final class DecodeHelper {
}
