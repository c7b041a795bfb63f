package app.common;

import java.util.Arrays;

/**
 * The project's name for Kotlin's {@code kotlin.jvm.internal.Intrinsics}; each check delegates to
 * it. Also holds the array helpers the NewHope key classes call (BouncyCastle's Arrays.clone and
 * Arrays.hashCode).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops the stack frames up to and including the last one of {@code classNameToDrop}. */
    public static Throwable sanitizeStackTrace(String classNameToDrop, Throwable throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }

    public static byte[] toBytes(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int hashBytes(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int hashShorts(short[] data) {
        return Arrays.hashCode(data);
    }
}
