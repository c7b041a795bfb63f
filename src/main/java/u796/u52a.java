package u796;

import android.view.View;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * An R8 static-merge class: Kotlin's {@code Intrinsics} checks under short names, RxJava's
 * {@code Exceptions.throwIfFatal}, and RxBinding's {@code RxView.clicks(View)}. Each member
 * delegates to the library that owns it.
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

    /** Exceptions.throwIfFatal */
    public static void ޖ(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }

    /** RxView.clicks: an Observable that emits Unit for each click on the view. */
    public static uea8.u528_2 ׯ(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        return new uea8.u528_2(view, 0);
    }
}
