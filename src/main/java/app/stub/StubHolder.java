/*
 * Final class with no fields, methods or constructors declared.
 */
package app.stub;

public final class StubHolder {
}
