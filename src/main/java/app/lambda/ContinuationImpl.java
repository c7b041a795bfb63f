package app.lambda;

import coroutine.bridge.CoroutineSuspendState;
import coroutines.ContinuationCallback;
import coroutines.CoroutineContext;

/**
 * The project's copy of Kotlin's {@code BaseContinuationImpl}/{@code ContinuationImpl}: a
 * continuation whose body is {@link #invokeSuspend}. Resuming runs the body; when it finishes (does
 * not suspend) its outcome resumes the completion, walking up the chain without recursion.
 */
public abstract class ContinuationImpl implements ContinuationCallback<Object> {
    public final ContinuationCallback<Object> completion;
    public final CoroutineContext context;
    private ContinuationCallback<Object> intercepted;

    public ContinuationImpl(ContinuationCallback completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(ContinuationCallback completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public abstract Object invokeSuspend(Object result);

    public ContinuationCallback create(Object value, ContinuationCallback completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The context has no interceptor to dispatch through, so the continuation is its own. */
    public ContinuationCallback<Object> intercepted() {
        ContinuationCallback<Object> result = intercepted;
        if (result == null) {
            result = this;
            intercepted = result;
        }
        return result;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            ContinuationCallback<Object> completion = current.completion;
            if (completion == null) {
                throw new NullPointerException("completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSuspendState.COROUTINE_SUSPENDED
                        || outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = kotlin.ResultKt.createFailure(exception);
            }
            if (completion instanceof ContinuationImpl) {
                current = (ContinuationImpl) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
