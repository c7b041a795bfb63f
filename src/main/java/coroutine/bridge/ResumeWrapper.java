package coroutine.bridge;

import app.lambda.SuspendLambda;
import coroutines.ContinuationCallback;
import coroutines.EmptyCoroutineContext;

/**
 * Kotlin's {@code createSimpleCoroutineForSuspendFunction} continuation for the empty context: it
 * passes the result of the suspend function on to the completion.
 */
public final class ResumeWrapper extends SuspendLambda {
    public ResumeWrapper(ContinuationCallback completion) {
        super(0, completion, EmptyCoroutineContext.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
