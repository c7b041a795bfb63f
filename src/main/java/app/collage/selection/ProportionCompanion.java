/*
 * Declares no members; an instance of it is held as AspectProportion.Companion.
 */
package app.collage.selection;

public final class ProportionCompanion {
}
