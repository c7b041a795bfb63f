package emitter;

/**
 * The project's name for RxJava's {@code ObservableEmitter}: {@code emit} is onNext, {@code fail}
 * onError and {@code complete} onComplete.
 */
public interface ResultEmitter<T> {
    void emit(T value);

    void fail(Throwable error);

    void complete();

    static <T> ResultEmitter<T> of(io.reactivex.rxjava3.core.ObservableEmitter<T> emitter) {
        return new ResultEmitter<T>() {
            @Override
            public void emit(T value) {
                emitter.onNext(value);
            }

            @Override
            public void fail(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void complete() {
                emitter.onComplete();
            }
        };
    }
}
