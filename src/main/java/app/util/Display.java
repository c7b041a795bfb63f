package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's size and density, read once from the device's display metrics.
 */
public final class Display {
    public static final Display INSTANCE = new Display();
    public static final float density;
    public static final int screenWidth;
    public static final int screenHeight;
    /** The banner width handed to the ad manager: the screen width. */
    public static final int bannerPosition;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        bannerPosition = screenWidth;
    }

    private Display() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
