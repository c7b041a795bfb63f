package u79b;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The R8 name of RxJava's {@code RxJavaPlugins}: {@code ކ} is onError, which hands an error that
 * can't be delivered to the global handler.
 */
public final class u37f {
    private u37f() {
    }

    public static void ކ(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
