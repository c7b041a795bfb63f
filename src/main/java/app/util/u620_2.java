package app.util;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt.isBlank under the R8 name the image loader calls: true for a string that is
 * empty or only whitespace.
 */
public final class u620_2 {
    public static boolean ԩ(String text) {
        return StringsKt.isBlank(text);
    }
}
