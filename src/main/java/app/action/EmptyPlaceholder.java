/*
 * Placeholder subclass that adds no members; Placeholder.NONE is an instance of it.
 */
package app.action;

public final class EmptyPlaceholder extends Placeholder {
}
