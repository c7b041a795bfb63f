package app.dialog2;

import app.binding.command.VoidCallback;

import command.BindingCommand;

/**
 * The type Dismiss task.
 */
public final class DismissTask implements VoidCallback {

    /**
     * The Callback.
     */
    public final BindingCommand callback;

    /**
     * The Dialog.
     */
    public final CustomDialog dialog;

    /**
     * Instantiates a new Dismiss task.
     *
     * @param dialog  the dialog
     * @param callback the callback
     */
    public DismissTask(CustomDialog dialog, BindingCommand callback) {
        this.callback = callback;
        this.dialog = dialog;
    }

    /**
     * The callback runs before the dialog is dismissed, and a null callback is skipped. A null
     * dialog throws here.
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
