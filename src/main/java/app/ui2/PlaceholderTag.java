/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.ui2;

public final class PlaceholderTag {}
