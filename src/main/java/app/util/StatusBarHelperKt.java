package app.util;

/**
 * Maps the int array a holder keeps to a list (Kotlin's IntArray.map, as MediaHolder answers it).
 */
public interface StatusBarHelperKt {
    Object toList(IntMapper intMapper, Object receiver, Object argument);
}
