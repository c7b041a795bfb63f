package app.connection;

/**
 * The project's name for RxJava's {@code Disposable}, as ErrorHandler receives it in onSubscribe.
 */
public interface HttpConnection extends io.reactivex.rxjava3.disposables.Disposable {
}
