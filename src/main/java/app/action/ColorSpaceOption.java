/*
 * Interface exposing a shared Defaults companion and a NONE option built through u37f.
 */
package app.action;

public interface ColorSpaceOption {

    Defaults Companion = Defaults.DEFAULT;

    ColorSpaceOption NONE = new androidx.compose.ui.graphics.colorspace.u37f(13);
}
