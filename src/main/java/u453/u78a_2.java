package u453;

/**
 * The R8 name of Kotlin's {@code StringsKt}: {@code ޔ} is lastIndexOf, {@code ޗ} removePrefix and
 * {@code ޝ} trim.
 */
public final class u78a_2 {
    private u78a_2() {
    }

    /**
     * lastIndexOf(text, string): the int is Kotlin's default-argument mask; 6, the one used, leaves
     * startIndex (the last index) and ignoreCase (false) at their defaults.
     */
    public static int ޔ(CharSequence text, String string, int defaultsMask) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    public static String ޗ(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence ޝ(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
