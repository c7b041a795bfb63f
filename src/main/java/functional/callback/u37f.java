package functional.callback;

/**
 * Another name of {@link Action} (Kotlin's Function0).
 */
public interface u37f<R> extends Action<R> {
}
