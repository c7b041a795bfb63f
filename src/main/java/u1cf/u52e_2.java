package u1cf;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The R8 name of RxJava's {@code ObservableOnSubscribe}: {@code Ϳ} receives the emitter. RxJava's
 * call is passed on to it.
 */
public interface u52e_2<T> extends ObservableOnSubscribe<T> {
    void Ϳ(ue40.u528_2<T> emitter) throws Throwable;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Throwable {
        Ϳ(ue40.u528_2.of(emitter));
    }
}
