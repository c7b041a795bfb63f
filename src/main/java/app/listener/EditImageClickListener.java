/*
 * Click handler shared by the EditImageDialog's buttons; the index given at construction selects
 * the behaviour. Index 0 only dismisses the dialog. Every other index forwards the click, with the
 * clicked view, to the dialog's clickListener and then dismisses, so that shared listener must
 * tell buttons apart by the view.
 */
package app.listener;

import android.view.View;

import com.dratefen.toolbox.mvvm.dialog.EditImageDialog;

public final class EditImageClickListener implements View.OnClickListener {
    /**
     * Index passed at construction; only 0 differs, and any other value takes the forwarding path.
     */
    public final int switching_field;
    public final EditImageDialog this_switching_field;

    public EditImageClickListener(EditImageDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditImageDialog editImageDialog;
        View.OnClickListener clickListener;
        switch (this.switching_field) {
            case 0:
                editImageDialog = this.this_switching_field;
                int i = EditImageDialog.$stable;
                editImageDialog.dismiss();
                return;
            case 1:
                editImageDialog = this.this_switching_field;
                // clickListener runs before dismiss, so it acts while the dialog is still open.
                clickListener = editImageDialog.clickListener;
                clickListener.onClick(view);
                editImageDialog.dismiss();
                return;
            case 2:
                editImageDialog = this.this_switching_field;
                clickListener = editImageDialog.clickListener;
                clickListener.onClick(view);
                editImageDialog.dismiss();
                return;
            case 3:
                editImageDialog = this.this_switching_field;
                clickListener = editImageDialog.clickListener;
                clickListener.onClick(view);
                editImageDialog.dismiss();
                return;
            default:
                editImageDialog = this.this_switching_field;
                clickListener = editImageDialog.clickListener;
                clickListener.onClick(view);
                editImageDialog.dismiss();
                return;
        }
    }
}
