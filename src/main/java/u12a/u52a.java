package u12a;

/**
 * The R8 name of RxJava's {@code Function} ({@code apply}).
 */
public interface u52a<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
