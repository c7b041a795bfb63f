package functional.callback;

/**
 * Another name of {@link Callback1} (Kotlin's Function1).
 */
public interface u52a<P1, R> extends Callback1<P1, R> {
}
