package app.common;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * An R8 static-merge class: Kotlin's {@code Intrinsics} under short names, and RxJava's
 * {@code Exceptions.throwIfFatal}. Each member delegates to the library that owns it.
 */
public final class u52a {
    private u52a() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void ֈ(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void ՠ(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual */
    public static boolean Ԫ(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void Ԯ(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void ޘ(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.compare */
    public static int ހ(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** Exceptions.throwIfFatal */
    public static void ޖ(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
