/*
 * Click handler for the LangDialog. Every index, 0 or any other, does the same thing: it dismisses
 * the dialog and passes nothing on, so these clicks never make a language choice.
 */
package app.listener;

import android.view.View;

import com.dratefen.toolbox.mvvm.dialog.LangDialog;

public final class LangClickListener implements View.OnClickListener {
    /**
     * Set at construction but has no effect on behaviour.
     */
    public final int switching_field;
    public final LangDialog this_switching_field;

    public LangClickListener(LangDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                LangDialog langDialog = this.this_switching_field;
                int i = LangDialog.$stable;
                langDialog.dismiss();
                return;
            default:
                LangDialog langDialog2 = this.this_switching_field;
                int i2 = LangDialog.$stable;
                langDialog2.dismiss();
                return;
        }
    }
}
