package app.util;

/**
 * Kotlin's {@code StringsKt.endsWith} under a project name.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
