package stream;

/**
 * The project's name for RxJava's {@code Observable}; {@code of} make one that emits the item
 * (Observable.just). Implemented by {@link reactive.Observable}.
 */
public interface ImageSource<T> extends u1cf.u52c_2<T> {
    static <T> reactive.Observable<T> of(T item) {
        return reactive.Observable.just(item);
    }
}
