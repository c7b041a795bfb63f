/*
 * Stores a Pair and wraps it only when invoke runs; both id branches pass the same pair to
 * ImageUtils.wrap, so the id never changes the result.
 */
package app.action;

import app.functional.Pair;
import app.lang.ImageUtils;
import functional.callback.Action;

public final class DeferredValueTask implements Action {
    public final int id;
    public final Pair pair;

    public DeferredValueTask(Pair pair, int i) {
        this.id = i;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        Pair pair = this.pair;
        switch (this.id) {
            case 0:
                return ImageUtils.wrap(pair);
            default:
                return ImageUtils.wrap(pair);
        }
    }
}
