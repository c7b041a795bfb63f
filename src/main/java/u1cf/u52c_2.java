package u1cf;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The R8 name of RxJava's {@code Observable}, and the operators the project calls on any of its
 * Observable names ({@code ԭ} is just, {@code Ԩ} compose/observeOn, {@code ՠ} subscribe(Observer),
 * {@code ԯ} subscribe(Consumer)). Where the callers pass the io-to-main transformer to subscribeOn,
 * observeOn or map, it is composed. Every name is implemented by {@link reactive.Observable}.
 */
public interface u52c_2<T> extends ObservableSource<T> {

    static <T> reactive.Observable<T> ԭ(T item) {
        return reactive.Observable.just(item);
    }

    <R> reactive.Observable<R> map(Function<? super T, ? extends R> mapper);

    reactive.Observable<T> map(util.Transformers transformer);

    <R> reactive.Observable<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper);

    <R> reactive.Observable<R> compose(ObservableTransformer<? super T, ? extends R> transformer);

    <R> reactive.Observable<R> subscribeOn(ObservableTransformer<? super T, ? extends R> transformer);

    reactive.Observable<T> subscribeOn(Scheduler scheduler);

    <R> reactive.Observable<R> observeOn(ObservableTransformer<? super T, ? extends R> transformer);

    reactive.Observable<T> observeOn(Scheduler scheduler);

    reactive.Observable<T> delay(long time, TimeUnit unit);

    Disposable subscribe(Consumer<? super T> onNext);

    <R> reactive.Observable<R> Ԩ(ObservableTransformer<? super T, ? extends R> transformer);

    reactive.Observable<T> Ԩ(Scheduler scheduler);

    void ՠ(Observer<? super T> observer);

    Disposable ԯ(Consumer<? super T> onNext);
}
