package disposables;

/**
 * The project's name for RxJava's {@code Disposable}. {@link #wrap} gives RxJava's disposables the
 * project's other Disposable names as well, so an observer of any of those names can take them.
 */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {

    static Wrapper wrap(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return disposable instanceof Wrapper ? (Wrapper) disposable : new Wrapper(disposable);
    }

    /** An RxJava Disposable under every Disposable name of the project. */
    final class Wrapper implements Disposable, u7d9.u528_2, app.connection.HttpConnection,
            app.rx.disposables.Disposable, app.disposables.Disposable {
        public final io.reactivex.rxjava3.disposables.Disposable disposable;

        Wrapper(io.reactivex.rxjava3.disposables.Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void dispose() {
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
