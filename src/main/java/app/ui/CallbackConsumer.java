/*
 * Runs a BindingCommand for each item of a click stream. The type field picks a branch in accept
 * and in dispatch. Every branch casts the item to kotlin.Unit, passes it to u796.u52a.ֈ and calls
 * execute, so type 0 and type 1 behave alike. A null callback turns each item into a no-op.
 */
package app.ui;

import command.BindingCommand;

public final class CallbackConsumer implements u12a.u528_2 {
    public final int type;
    public final BindingCommand callback;

    public CallbackConsumer(final int type, final BindingCommand callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0: {
                // An item that is not a kotlin.Unit throws ClassCastException here.
                this.dispatch((kotlin.Unit)o);
                return;
            }
            default: {
                this.dispatch((kotlin.Unit)o);
                return;
            }
        }
    }

    public final void dispatch(final kotlin.Unit function0) {
        switch (this.type) {
            case 0: {
                u796.u52a.ֈ(function0, "it");
                // The command takes no argument; apart from being passed to u796.u52a.ֈ, the Unit
                // item is not used.
                final BindingCommand callback = this.callback;
                if (callback != null) {
                    callback.execute();
                }
                return;
            }
            default: {
                u796.u52a.ֈ(function0, "it");
                final BindingCommand callback2 = this.callback;
                if (callback2 != null) {
                    callback2.execute();
                }
                return;
            }
        }
    }
}
