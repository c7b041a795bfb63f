/*
 * Enum with three constants, NONE, FIT_TO_SCREEN and FIT_IF_BIGGER, and no behaviour.
 */
package app.ui2;

public enum ScaleMode {

    NONE,
    FIT_TO_SCREEN,
    FIT_IF_BIGGER;

    ScaleMode() {}
}
