package app.lambda;

import coroutines.ContinuationCallback;
import coroutines.CoroutineContext;

/**
 * The project's copy of Kotlin's {@code SuspendLambda}: a suspend function body that is also its
 * own continuation; {@code create} makes a fresh instance for each call.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, ContinuationCallback completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity, ContinuationCallback completion, CoroutineContext context) {
        super(completion, context);
        this.arity = arity;
    }
}
