package app.common;

/**
 * Kotlin's {@code Intrinsics.areEqual} and BouncyCastle's {@code Arrays.clone(byte[])} under one
 * project name.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static byte[] clone(byte[] data) {
        return data == null ? null : data.clone();
    }
}
