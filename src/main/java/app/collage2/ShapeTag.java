/*
 * Declares an interface with no methods or constants.
 */
package app.collage2;

public interface ShapeTag {
}
