package app.lambda;

import coroutines.ContinuationCallback;
import coroutines.CoroutineContext;

/**
 * The project's copy of Kotlin's {@code ContinuationImpl} as the wrappers of
 * {@code createCoroutineUnintercepted} extend it: a continuation in a given context.
 */
public abstract class SuspendEntry extends ContinuationImpl {
    public SuspendEntry(ContinuationCallback completion) {
        super(completion);
    }

    public SuspendEntry(ContinuationCallback completion, CoroutineContext context) {
        super(completion, context);
    }
}
