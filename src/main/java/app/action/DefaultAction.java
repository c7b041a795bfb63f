package app.action;

import functional.callback.Action;
import kotlin.Unit;

/**
 * Default button actions of DialogHelper's dialogs, used when the caller gives none: 20 confirm,
 * 21 and 23 cancel. Each only lets the dialog close.
 */
public final class DefaultAction implements Action {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
