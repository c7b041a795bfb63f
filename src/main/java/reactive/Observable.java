package reactive;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The project's Observable: one class under all the Observable names the code uses (it implements
 * each of them), running on RxJava's {@code Observable}, which it holds. The operator classes
 * (the map, create, interval, throttle and click sources) extend it.
 */
public class Observable<T> implements u1cf.u52c_2<T>, reactive.ImageSource<T>, stream.EventStream<T>,
        stream.ImageSource<T>, stream.ValueStream<T>, source.ImageSource<T>, app.source.ImageSource<T>,
        app.rx.ImageSource<T>, app.reactive.ReactiveSource<T>, app.image.ImageSource<T>,
        com.dratefen.toolbox.app.source.ImageSource<T> {
    public final io.reactivex.rxjava3.core.Observable<T> rx;

    public Observable(ObservableSource<T> source) {
        this.rx = toRx(source);
    }

    public static <T> io.reactivex.rxjava3.core.Observable<T> toRx(ObservableSource<T> source) {
        return source instanceof Observable ? ((Observable<T>) source).rx
                : io.reactivex.rxjava3.core.Observable.wrap(source);
    }

    public static <T> Observable<T> just(T item) {
        return new Observable<>(io.reactivex.rxjava3.core.Observable.just(item));
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        rx.subscribe(observer);
    }

    /** subscribe(Observer), as the Kotlin callers name it. */
    public final void observe(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    public final <R> Observable<R> map(Function<? super T, ? extends R> mapper) {
        return new Observable<>(rx.map(mapper));
    }

    @Override
    public final Observable<T> map(util.Transformers transformer) {
        return compose(transformer);
    }

    @Override
    public final <R> Observable<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new Observable<>(rx.flatMap(mapper));
    }

    @Override
    public final <R> Observable<R> compose(ObservableTransformer<? super T, ? extends R> transformer) {
        return new Observable<>((ObservableSource<R>) transformer.apply((io.reactivex.rxjava3.core.Observable) rx));
    }

    @Override
    public final <R> Observable<R> subscribeOn(ObservableTransformer<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    @Override
    public final Observable<T> subscribeOn(Scheduler scheduler) {
        return new Observable<>(rx.subscribeOn(scheduler));
    }

    @Override
    public final <R> Observable<R> observeOn(ObservableTransformer<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    @Override
    public final Observable<T> observeOn(Scheduler scheduler) {
        return new Observable<>(rx.observeOn(scheduler));
    }

    @Override
    public final Observable<T> delay(long time, TimeUnit unit) {
        return new Observable<>(rx.delay(time, unit));
    }

    /** Fails with a TimeoutException when the next item doesn't come within the time. */
    public final Observable<T> timeout(long time, TimeUnit unit) {
        return new Observable<>(rx.timeout(time, unit));
    }

    @Override
    public final Disposable subscribe(Consumer<? super T> onNext) {
        return rx.subscribe(onNext);
    }

    @Override
    public final <R> Observable<R> Ԩ(ObservableTransformer<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    @Override
    public final Observable<T> Ԩ(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    @Override
    public final void ՠ(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    public final Disposable ԯ(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}
