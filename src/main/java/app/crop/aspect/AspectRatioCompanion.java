/*
 * Empty class with no members; AspectRatio keeps one shared instance in its Companion field.
 */
package app.crop.aspect;

public final class AspectRatioCompanion {
}
