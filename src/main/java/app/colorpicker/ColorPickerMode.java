/*
 * Two picker modes, ALWAYS and LAST, with ordinals 0 and 1.
 */
package app.colorpicker;

public enum ColorPickerMode {
    ALWAYS,
    LAST
}
