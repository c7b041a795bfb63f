package coroutine.bridge;

/**
 * The project's copy of Kotlin's {@code CoroutineSingletons}: COROUTINE_SUSPENDED is returned by a
 * body that has suspended and will be resumed later.
 */
public enum CoroutineSuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
