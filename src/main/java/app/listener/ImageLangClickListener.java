package app.listener;

import android.view.View;

import com.dratefen.toolbox.mvvm.dialog.ImageLangDialog;

/**
 * Whatever index it is built with, a click only dismisses the ImageLangDialog.
 */
public final class ImageLangClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ImageLangDialog this_switching_field;

    public ImageLangClickListener(ImageLangDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing, so the index has no effect on the outcome.
        switch (this.switching_field) {
            case 0:
                ImageLangDialog imageLangDialog = this.this_switching_field;
                int i = ImageLangDialog.$stable;
                imageLangDialog.dismiss();
                return;
            default:
                ImageLangDialog imageLangDialog2 = this.this_switching_field;
                int i2 = ImageLangDialog.$stable;
                imageLangDialog2.dismiss();
                return;
        }
    }
}
