/*
 * Saved state for resuming the static Pipeline.proceed, including the current item index and a
 * count over a list. Unlike the other continuations it holds no owner and is built with a null
 * completion. invokeSuspend stores the resumed value, sets the top bit of state and calls proceed
 * with four nulls and itself.
 */
package image.load;

import app.action.Placeholder;
import app.lambda.ContinuationBase;
import java.util.List;
import pipeline.Pipeline;
import request.RequestOptions;
import request.RequestState;

public final class PipelineContinuation extends ContinuationBase {
    public ExecuteResult executeResult;
    public Placeholder placeholder;
    public RequestOptions container;
    public List items;
    public RequestState target;
    public int index;
    public Object result;
    public int state;
    public int count;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Pipeline.proceed(null, null, null, null, this);
    }

    protected PipelineContinuation() {
        super(null);
    }
}
