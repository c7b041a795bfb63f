package coroutines;

/**
 * The project's copy of Kotlin's {@code Continuation}: resumed once with the result of a
 * suspension (the value, or a failed Kotlin Result).
 */
public interface ContinuationCallback<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
