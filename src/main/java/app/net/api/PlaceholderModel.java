package app.net.api;

/**
 * The event that has a screen redraw itself in the language just chosen (MainUI and MineUI
 * recreate on it).
 */
public final class PlaceholderModel {
}
