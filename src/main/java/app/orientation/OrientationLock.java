package app.orientation;

import android.app.Activity;
import android.view.Surface;

import java.util.HashMap;

/** Keeps the screen orientation fixed while permissions are asked, per activity hashCode. */
public final class OrientationLock {
    public static final HashMap<Integer, Integer> orientationMap = new HashMap<>();

    /** True when the display is turned upside down (180 or 270 degrees). */
    public static boolean shouldReverse(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    /** Gives the activity back the orientation it had before the request. */
    public static synchronized void release(Activity activity) {
        if (orientationMap.remove(Integer.valueOf(activity.hashCode())) != null) {
            activity.setRequestedOrientation(-1);
        }
    }
}
