/*
 * Static key-value store backed by the SharedPreferences file "config". Puts go through apply,
 * gets read the in-memory copy, and the *2 methods forward unchanged.
 */
package app.util;

import android.content.SharedPreferences;

import app.common.u52a;

public final class PreferencesStore {

    /**
     * Created when the class first loads, so ContextHolder.getContext() must already return a
     * Context by then. Mode 0 is Context.MODE_PRIVATE.
     */
    public static final SharedPreferences preferences = ContextHolder.getContext().getSharedPreferences("config", 0);
    public static final PreferencesStore INSTANCE = new PreferencesStore();

    /**
     * apply updates the in-memory values at once and writes to disk asynchronously. The value
     * comes before the key.
     */
    public static final void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public static final int getInt(int defValue, String key) {
        SharedPreferences prefs = preferences;
        u52a.Ԯ(prefs);
        return prefs.getInt(key, defValue);
    }

    public static final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public static final String getString(String key) {
        return preferences.getString(key, (String)null);
    }

    public static final void putBoolean(String key, boolean b) {
        preferences.edit().putBoolean(key, b).apply();
    }

    public static final void putString2(String key, String value) {
        putString(key, value);
    }

    public static final void putInt2(int value, String key) {
        putInt(value, key);
    }

    public static final void putBoolean2(String key, boolean b) {
        putBoolean(key, b);
    }

}
