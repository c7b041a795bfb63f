package coroutine.bridge;

import app.lambda.SuspendLambda;
import coroutines.ContinuationCallback;
import coroutines.CoroutineContext;

/**
 * Kotlin's {@code createSimpleCoroutineForSuspendFunction} continuation for a non-empty context: it
 * passes the result of the suspend function on to the completion.
 */
public final class UndispatchedResume extends SuspendLambda {
    public UndispatchedResume(CoroutineContext context, ContinuationCallback completion) {
        super(0, completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
