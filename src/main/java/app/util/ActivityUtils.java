/*
 * Static helpers that pass work on to an Activity or Context, to start screens and read resources.
 * The class is abstract and keeps no per-instance state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

public abstract class ActivityUtils {
    public static Toast mToast;

    /**
     * Builds an explicit Intent from the application context instead of the Activity itself, then
     * launches it through the given Activity.
     */
    public static void startActivity(Activity activity, Class target) {
        activity.startActivity(new Intent(activity.getApplicationContext(), target));
    }

    public static void startActivity(Activity activity, Intent target) {
        activity.startActivity(target);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

}
