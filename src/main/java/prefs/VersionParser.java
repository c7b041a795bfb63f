package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Writes a map of strings into a private SharedPreferences file, as one edit.
 */
public final class VersionParser {

    public static void putMap(Context context, String file, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
