package app.lambda;

import coroutines.ContinuationCallback;
import coroutines.EmptyCoroutineContext;

/**
 * The project's copy of Kotlin's {@code RestrictedContinuationImpl}: a continuation that runs only
 * in the empty context.
 */
public abstract class LaunchEntry extends ContinuationImpl {
    public LaunchEntry(ContinuationCallback completion) {
        super(completion, EmptyCoroutineContext.INSTANCE);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }
}
