package u453;

/**
 * The R8 name of Kotlin's {@code StringsKt} (the StringsJVM part): {@code ޅ} is endsWith.
 */
public final class u788_2 {
    private u788_2() {
    }

    public static boolean ޅ(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
