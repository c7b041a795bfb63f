package reactive;

/**
 * The project's name for RxJava's {@code Observer}. Implementers take the subscription as a
 * {@link disposables.Disposable} (or override the {@link u7d9.u528_2} form); RxJava's call is
 * passed on to them.
 */
public interface Observer<T> extends io.reactivex.rxjava3.core.Observer<T> {

    void onSubscribe(disposables.Disposable d);

    default void onSubscribe(u7d9.u528_2 d) {
        onSubscribe((disposables.Disposable) disposables.Disposable.wrap(d));
    }

    @Override
    default void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        onSubscribe((u7d9.u528_2) disposables.Disposable.wrap(d));
    }
}
