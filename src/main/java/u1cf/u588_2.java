package u1cf;

/**
 * The R8 name of RxJava's {@code Observer}: {@code Ԫ} is onSubscribe, {@code ԫ} onNext and
 * {@code Ϳ} onComplete. RxJava's calls are passed on to these.
 */
public interface u588_2<T> extends io.reactivex.rxjava3.core.Observer<T> {

    void Ԫ(u7d9.u528_2 d);

    void ԫ(T value);

    void Ϳ();

    @Override
    default void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        Ԫ(d instanceof u7d9.u528_2 ? (u7d9.u528_2) d : disposables.Disposable.wrap(d));
    }

    @Override
    default void onNext(T value) {
        ԫ(value);
    }

    @Override
    default void onComplete() {
        Ϳ();
    }
}
