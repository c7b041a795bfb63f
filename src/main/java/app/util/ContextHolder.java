/*
 * Gives static access to the application Context and to string resources resolved through it.
 * appContext must be assigned before any call, because every lookup goes through getContext.
 */
package app.util;

import android.content.Context;

import java.util.Arrays;

import app.common.u52a;

public final class ContextHolder {
    public static Context appContext = null;
    public static final ContextHolder INSTANCE = new ContextHolder();
    public static int refCount;

    /**
     * Returns the application context of appContext; when it is unset, it calls u52a.ޘ and then
     * throws null, which raises a NullPointerException if that call returns.
     */
    public static final Context getContext() {
        Context context = appContext;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            u52a.ՠ(applicationContext, "context.applicationContext");
            return applicationContext;
        }
        u52a.ޘ("context");
        throw null;
    }

    public static final String getString2(int id) {
        String string = getContext().getString(id);
        u52a.ՠ(string, "getContext().getString(id)");
        return string;
    }

    public static final String getString(int id) {
        return getString2(id);
    }

    public static final String formatString(int id, String... args) {
        return StringUtils.format2(getContext().getString(id), Arrays.copyOf(args, args.length));
    }
}
