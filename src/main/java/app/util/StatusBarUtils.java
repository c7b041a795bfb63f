/*
 * Switches status-bar icon darkness through vendor-specific window APIs, using reflection. Each
 * method looks up a vendor flag constant and sets or clears that bit on the window. If any lookup
 * or call fails, the window is silently left as it was.
 */
package app.util;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtils {
    public static final StatusBarUtils INSTANCE = new StatusBarUtils();

    public static void setMiuiStatusBarDark(Activity activity, boolean dark) {
        Class clazz = activity.getWindow().getClass();

        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagMethod = clazz.getMethod("setExtraFlags", new Class[]{int.class, int.class});
            // The second argument is a mask limited to the dark-mode bit. Dark passes (flag, flag)
            // to set the bit; light passes (0, flag) to clear it without touching other extra
            // flags.
            extraFlagMethod.invoke(activity.getWindow(), new Object[]{Integer.valueOf(dark ? darkModeFlag : 0), Integer.valueOf(darkModeFlag)});
        } catch (Exception e) {
            // Flag not available on this device; leave the window unchanged
        }

    }

    public static void setMeizuStatusBarDark(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // Null works as the receiver because the constant is static; the flags field, by
            // contrast, is read from this window's own attributes.
            int bit = darkFlag.getInt((Object)null);
            int originalValue = meizuFlags.getInt(lp);
            if(dark) {
                // Worked example: with flags 0b0001 and bit 0b0100, dark gives 0b0101 and light
                // clears back to 0b0001.
                originalValue |= bit;
            } else {
                originalValue &= ~bit;
            }

            meizuFlags.setInt(lp, originalValue);
            // The attributes must be set back on the window for the changed flags to take effect.
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            // Flags not available on this device; leave the window unchanged
        }

    }
}
