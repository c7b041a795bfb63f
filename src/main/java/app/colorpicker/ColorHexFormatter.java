/*
 * Renders a packed ARGB color as eight uppercase hex digits in alpha, red, green, blue order and
 * splits out the four channel values. For example, opaque red 0xFFFF0000 becomes "FFFF0000", since
 * each channel is padded to two digits.
 */
package app.colorpicker;

import android.graphics.Color;

import java.util.Locale;

public final class ColorHexFormatter {
    public ColorHexFormatter(int color) {
        String hex = String.format(
                Locale.getDefault(),
                "%02X%02X%02X%02X",
                Color.alpha(color),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );

        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
    }
}
