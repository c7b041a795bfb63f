package coroutines;

/**
 * The project's copy of Kotlin's {@code EmptyCoroutineContext}: the context with no elements.
 */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
