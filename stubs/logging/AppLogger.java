package logging;

import android.util.Log;

/**
 * Stands in for the QQ open SDK's log (com.tencent.open.log.SLog), which the code names
 * logging.AppLogger: lines go to Logcat; the SDK's log files are not kept.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }

    /** The SDK's levels: 1 verbose, 2 debug, 4 info, 8 warn, 16 error. */
    public void log(int level, String tag, String msg, Throwable error) {
        int priority = level >= 16 ? Log.ERROR : level >= 8 ? Log.WARN : level >= 4 ? Log.INFO
                : level >= 2 ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, tag, error == null ? msg : msg + '\n' + Log.getStackTraceString(error));
    }
}
