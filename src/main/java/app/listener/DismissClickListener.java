/*
 * Click listener that dismisses its dialog. The type code is stored and switched on, but every
 * value, 0 to 6 or any other, ends in the same dismiss call.
 */
package app.listener;

import android.view.View;

import app.dialog.BaseDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final int type;
    public final BaseDialog dialog;

    /**
     * The argument order is the dialog first, then the type code, unlike the field order.
     */
    public DismissClickListener(BaseDialog baseDialog, int i) {
        this.type = i;
        this.dialog = baseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
