package app.ui;

import android.app.Dialog;

import app.functional.UnitValue;
import functional.callback.Action;

/**
 * Closes the dialog; CommonUtils.bindToLifecycle runs it when the owner pauses or is destroyed.
 */
public final class DialogCallback implements Action {
    public final Dialog dialog;

    public DialogCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        return UnitValue.INSTANCE;
    }
}
