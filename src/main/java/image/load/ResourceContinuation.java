/*
 * Saved state for resuming SelectedRatioUpdater.loadResource on outer: invokeSuspend stores the
 * resumed value in result, sets the top bit of state and passes itself as the only argument.
 */
package image.load;

import app.lambda.ContinuationBase;
import async.ContinuationCallback;

public final class ResourceContinuation extends ContinuationBase {
    public SelectedRatioUpdater updater;
    public Object result;
    public int state;
    public LoadTarget target;
    public final SelectedRatioUpdater outer;

    public ResourceContinuation(SelectedRatioUpdater updater, ContinuationCallback completion) {
        super(completion);
        this.outer = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.loadResource(this);
    }
}
