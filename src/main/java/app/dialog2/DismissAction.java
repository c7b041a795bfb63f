package app.dialog2;

import app.binding.command.VoidCallback;

import command.BindingCommand;

/**
 * The type Dismiss action class.
 */
public final class DismissAction implements VoidCallback {

    /**
     * The Callback.
     */
    public final BindingCommand callback;

    /**
     * The Dialog.
     */
    public final CustomDialog dialog;

    /**
     * Instantiates a new Dismiss action.
     *
     * @param dialog  the dialog
     * @param callback the callback
     */
    public DismissAction(CustomDialog dialog, BindingCommand callback) {
        this.callback = callback;
        this.dialog = dialog;
    }

    /**
     * The bound command runs first, then the dialog is dismissed if it allows that. A null
     * callback is skipped, but the dialog must not be null.
     */
    @Override
    public void call() {
        var command = this.callback;
        if (command != null) {
            command.execute();
        }
        var target = this.dialog;
        if (target.canDismiss) {
            target.dismiss();
        }
    }
}
