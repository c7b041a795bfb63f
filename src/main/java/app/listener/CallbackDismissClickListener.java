/*
 * Runs a stored Action when clicked and then dismisses the dialog. Every value of type, whether 0
 * to 2 or any other, leads to the same invoke-then-dismiss sequence, so type selects a branch but
 * never changes the outcome.
 */
package app.listener;

import android.view.View;

import app.dialog.BaseDialog;
import functional.callback.Action;

public final class CallbackDismissClickListener implements View.OnClickListener {

    public final int type;
    public final Action callback;
    public final BaseDialog dialog;

    public CallbackDismissClickListener(Action callback, BaseDialog baseDialog, int i) {
        this.type = i;
        this.callback = callback;
        this.dialog = baseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The action runs before dismiss is called, so any work it does happens while the
                // dialog has not yet been told to close.
                callback.invoke();
                dialog.dismiss();
                return;
            case 1:
                callback.invoke();
                dialog.dismiss();
                return;
            case 2:
                callback.invoke();
                dialog.dismiss();
                return;
            default:
                callback.invoke();
                dialog.dismiss();
                return;
        }
    }
}
