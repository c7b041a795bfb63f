package app.util;

import kotlin.jvm.functions.Function1;

/**
 * The mapping step of IntArray.map: the function passed as argument applied to one element.
 */
public final class IntMapper {
    public static Object map(int value, Object function) {
        return ((Function1) function).invoke(value);
    }
}
