/*
 * Stream consumer that passes its stored View to a CallbackHolder's callback for each item. The
 * type switch has the same body in every branch: cast the item to kotlin.Unit, hand it to
 * u796.u52a.ֈ, then call callback.call with the view captured at construction. A null holder means
 * items are ignored.
 */
package app.ui;

import android.view.View;

import app.binding.command.CallbackHolder;

public final class ViewClickConsumer implements u12a.u528_2 {
    public final int type;
    public final CallbackHolder callback;
    public final View view;

    public ViewClickConsumer(final CallbackHolder callback, final View view, final int type) {
        this.type = type;
        this.callback = callback;
        this.view = view;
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
                final CallbackHolder callback = this.callback;
                if (callback != null) {
                    // The argument is the captured view, not the stream item, so the callback
                    // receives the view it was bound to.
                    callback.callback.call(this.view);
                }
                return;
            }
            default: {
                u796.u52a.ֈ(function0, "it");
                final CallbackHolder callback2 = this.callback;
                if (callback2 != null) {
                    callback2.callback.call(this.view);
                }
                return;
            }
        }
    }
}
