package functions;

/**
 * The project's name for RxJava's {@code Function} ({@code apply}).
 */
public interface Function2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
