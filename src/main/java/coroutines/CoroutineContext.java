package coroutines;

/**
 * The project's copy of Kotlin's {@code CoroutineContext}: the context a continuation runs in.
 */
public interface CoroutineContext {
}
