package kotlin.jvm.internal;

import android.app.Activity;
import android.view.View;

/**
 * Status bar helpers used by CommonUtils.setStatusBarStyle (not part of Kotlin: an R8 class placed
 * in this package): ށ clears the light status bar, ބ sets it when the bar is light; ހ and Ԭ are BouncyCastle array helpers.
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

    /** True when the array is null or holds a null (BouncyCastle Arrays.isNullOrContainsNull). */
    public static boolean ހ(Object[] array) {
        return org.bouncycastle.util.Arrays.isNullOrContainsNull(array);
    }

    /** A deep copy of the byte arrays (BouncyCastle Arrays.clone). */
    public static byte[][] Ԭ(byte[][] arrays) {
        return org.bouncycastle.util.Arrays.clone(arrays);
    }
}
