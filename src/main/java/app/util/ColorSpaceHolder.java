/*
 * Singleton holder whose one factory method returns a new u37f, built with argument 0, on every
 * call.
 */
package app.util;

import androidx.compose.ui.graphics.colorspace.u37f;

public final class ColorSpaceHolder {

    public static final ColorSpaceHolder INSTANCE = new ColorSpaceHolder();

    public static final u37f createDefaultColorSpace() {
        return new u37f(0);
    }

}
