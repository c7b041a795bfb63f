/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.collage2;

public final class ShapeHelper {
}
