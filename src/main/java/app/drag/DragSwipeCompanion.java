/*
 * Empty class; DragSwipeHelper keeps one static instance of it named Companion.
 */
package app.drag;

public final class DragSwipeCompanion {
}
