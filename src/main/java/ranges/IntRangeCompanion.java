/*
 * Empty class; IntRange exposes one instance of it as its static Companion field.
 */
package ranges;

public final class IntRangeCompanion {
}
