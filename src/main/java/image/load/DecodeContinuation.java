/*
 * Saved state for resuming LoadEngine.decode. invokeSuspend stores the resumed value, sets the top
 * bit of state, and re-enters decode with itself as the only non-null argument, so decode takes
 * what it needs from these fields.
 */
package image.load;

import app.lambda.ContinuationBase;
import async.ContinuationCallback;

public final class DecodeContinuation extends ContinuationBase {
    public SelectedRatioUpdater updater;
    public int state;
    public Object result;
    public final LoadEngine outer;

    public DecodeContinuation(LoadEngine loader, ContinuationCallback completion) {
        super(completion);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.decode(null, this);
    }
}
