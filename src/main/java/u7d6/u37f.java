package u7d6;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * The R8 name of RxJava's {@code DisposableHelper}: {@code DISPOSED} marks a disposed reference,
 * {@code Ϳ} is dispose(field) and {@code Ԫ} setOnce(field, disposable).
 */
public final class u37f {
    public static final DisposableHelper DISPOSED = DisposableHelper.DISPOSED;

    private u37f() {
    }

    public static boolean Ϳ(AtomicReference field) {
        return DisposableHelper.dispose(field);
    }

    public static boolean Ԫ(AtomicReference field, Disposable disposable) {
        return DisposableHelper.setOnce(field, disposable);
    }
}
