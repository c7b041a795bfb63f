package u640;

/**
 * The R8 name of a StringUtils helper: {@code ԩ} tells whether a string is null or empty and
 * {@code Ԩ} formats a string.
 */
public final class u620_2 {
    private u620_2() {
    }

    public static boolean ԩ(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String Ԩ(String format, Object... args) {
        return String.format(format, args);
    }
}
