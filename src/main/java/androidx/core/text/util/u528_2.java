package androidx.core.text.util;

import android.content.pm.PackageManager;

/**
 * R8-outlined Android API calls (kept in a class of their own for the API level they need).
 */
public final class u528_2 {

    /** API 33's flags for queryIntentActivities: only activities in the default category. */
    public static PackageManager.ResolveInfoFlags ԫ() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }
}
