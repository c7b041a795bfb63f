package app.text;

/**
 * Kotlin's {@code StringsKt} helpers under a project name.
 */
public final class StrUtils {
    private StrUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /**
     * indexOf(text, string): the int is Kotlin's default-argument mask; 6, the one used, leaves
     * startIndex (0) and ignoreCase (false) at their defaults.
     */
    public static int indexOf(CharSequence text, String string, int defaultsMask) {
        return kotlin.text.StringsKt.indexOf(text, string, 0, false);
    }
}
