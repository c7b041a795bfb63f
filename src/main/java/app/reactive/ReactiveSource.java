package app.reactive;

/**
 * The project's name for RxJava's {@code Observable}. Implemented by {@link reactive.Observable}.
 */
public interface ReactiveSource<T> extends u1cf.u52c_2<T> {
}
