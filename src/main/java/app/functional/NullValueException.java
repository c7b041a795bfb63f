/*
 * Declares a NullPointerException subtype that adds no fields or methods.
 */
package app.functional;

public final class NullValueException extends NullPointerException {}
