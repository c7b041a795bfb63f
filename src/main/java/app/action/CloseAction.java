package app.action;

import app.functional.UnitValue;
import functional.callback.Action;

/**
 * One Action for several callers; kind picks what it does.
 */
public final class CloseAction implements Action {
    public final int kind;

    public CloseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 8 is the splash listener's default failure hook, which does nothing: the listener
        // goes on with its own fallback.
        return UnitValue.INSTANCE;
    }
}
