/*
 * Declares an Error subtype that adds no fields, constructors or methods.
 */
package app.functional;

public final class FatalError extends Error {}
