package app.functions;

/**
 * The project's name for RxJava's {@code Function} ({@code apply}).
 */
public interface Mapper<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
