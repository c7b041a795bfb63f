/*
 * Pairs an original color int with the int that replaces it, in two public fields.
 */
package app.model;

public final class ColorReplacement {
    public int orgColor;
    public int replaceColor;
}
