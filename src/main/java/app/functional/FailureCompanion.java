/*
 * Empty final class; Result exposes one shared instance of it as Companion.
 */
package app.functional;

public final class FailureCompanion {}
