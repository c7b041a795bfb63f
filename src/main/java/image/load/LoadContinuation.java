/*
 * Saved state for resuming LoadEngine.load on the engine in outer. invokeSuspend records the
 * resumed value, sets the top bit of state, and calls load with five nulls and itself. The
 * request, target, model and other inputs therefore come from the fields here.
 */
package image.load;

import app.action.LoadRequest;
import app.action.Placeholder;
import app.lambda.ContinuationBase;
import async.ContinuationCallback;
import request.RequestOptions;
import request.RequestState;

public final class LoadContinuation extends ContinuationBase {
    public LoadEngine loader;
    public RequestOptions target;
    public RequestState key;
    public LoadRequest request;
    public Object model;
    public int signature;
    public Placeholder resource;
    public Object result;
    public int state;
    public final LoadEngine outer;

    public LoadContinuation(LoadEngine loader, ContinuationCallback completion) {
        super(completion);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.load(null, null, null, null, null, this);
    }
}
