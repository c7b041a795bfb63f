/*
 * Empty final class whose one shared instance is StubBase.Companion.
 */
package app.image;

public final class StubCompanion {
}
