package kotlin.jvm.internal;

import android.app.Activity;
import android.view.View;

/**
 * Status bar helpers used by CommonUtils.setStatusBarStyle (not part of Kotlin: an R8 class placed
 * in this package): ށ clears the light status bar, ބ sets it when the bar is light.
 */
public final class u787_2 {
    private u787_2() {
    }

    public static void ށ(Activity activity, boolean fullScreen, boolean hideNavigation) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void ބ(Activity activity, boolean fullScreen, boolean hideNavigation, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
