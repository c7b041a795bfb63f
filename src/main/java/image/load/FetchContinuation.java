/*
 * Saved state for resuming the static LoadEngine.fetch, with fields that hold values carried
 * across a suspension. invokeSuspend stores the resumed value in result, sets the top bit of
 * state, and calls fetch with the owning engine, six null arguments and itself. fetch therefore
 * takes its inputs from this object.
 */
package image.load;

import app.action.LoadRequest;
import app.action.Placeholder;
import app.lambda.ContinuationBase;
import async.ContinuationCallback;
import fetch.FetchSource;
import request.RequestOptions;
import request.RequestState;

public final class FetchContinuation extends ContinuationBase {
    public FetchSource source;
    public Object model;
    public LoadEngine loader;
    public Placeholder resource;
    public LoadRequest request;
    public RequestOptions target;
    public RequestState key;
    public int signature;
    public Object result;
    public int state;
    public final LoadEngine outer;

    public FetchContinuation(LoadEngine loader, ContinuationCallback completion) {
        super(completion);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return LoadEngine.fetch(this.outer, null, null, null, null, null, null, this);
    }
}
