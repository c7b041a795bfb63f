package ue40;

/**
 * The R8 name of RxJava's {@code ObservableEmitter}: {@code Ԫ} is onNext and {@code Ϳ} onComplete.
 */
public interface u528_2<T> {
    void Ԫ(T value);

    void Ϳ();

    void onError(Throwable error);

    static <T> u528_2<T> of(io.reactivex.rxjava3.core.ObservableEmitter<T> emitter) {
        return new u528_2<T>() {
            @Override
            public void Ԫ(T value) {
                emitter.onNext(value);
            }

            @Override
            public void Ϳ() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        };
    }
}
