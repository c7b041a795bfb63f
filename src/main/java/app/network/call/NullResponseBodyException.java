/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.network.call;

public final class NullResponseBodyException {
}
