/*
 * Closes the language dialog on click; both index branches call dismiss, so the index chosen does
 * not change what happens.
 */
package app.listener;

import android.view.View;

import com.dratefen.toolbox.mvvm.dialog.ShowLangDialog;

public final class ShowLangDismissListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs.
    public final int index;
    public final ShowLangDialog dialog;

    public ShowLangDismissListener(ShowLangDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
