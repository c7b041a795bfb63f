/*
 * Holds no members; CollageType exposes one shared instance as Companion.
 */
package app.collage;

public final class CollageTypeCompanion {
}
