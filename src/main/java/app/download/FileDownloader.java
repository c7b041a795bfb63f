package app.download;

/**
 * The project's name (in ErrorHandler) for RxJava's {@code Observer}: it takes the subscription as
 * an {@link app.connection.HttpConnection}; completion needs no action unless overridden.
 */
public interface FileDownloader<T> extends io.reactivex.rxjava3.core.Observer<T> {

    void onSubscribe(app.connection.HttpConnection connection);

    @Override
    default void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        onSubscribe((app.connection.HttpConnection) disposables.Disposable.wrap(d));
    }

    @Override
    default void onComplete() {
    }
}
