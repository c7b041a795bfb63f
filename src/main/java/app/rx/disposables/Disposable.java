package app.rx.disposables;

/**
 * The project's name for RxJava's {@code Disposable}.
 */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
