package u640;

import android.util.Log;

/**
 * The R8 name of a LogUtils helper: {@code Ԩ} logs a debug message.
 */
public final class u588_2 {
    private u588_2() {
    }

    public static void Ԩ(Object message) {
        Log.d("LogUtils", String.valueOf(message));
    }
}
