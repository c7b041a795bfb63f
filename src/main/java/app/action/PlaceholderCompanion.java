/*
 * Memberless class; Placeholder.Companion holds a shared instance of it.
 */
package app.action;

public final class PlaceholderCompanion {

}
