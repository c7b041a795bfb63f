package app.listener;

import android.view.View;

import com.dratefen.toolbox.mvvm.dialog.ImageLangDialog;
import com.ms.adapter.base.BaseQuickAdapter;

import app.adapter.OnItemClickListener;

/**
 * Whatever index it is built with, a click only dismisses the ImageLangDialog. A language picked
 * in the dialog's list goes to the dialog's callback, and the dialog closes.
 */
public final class ImageLangClickListener implements View.OnClickListener, OnItemClickListener {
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

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageLangDialog imageLangDialog = this.this_switching_field;
        imageLangDialog.callback.invoke(adapter.getItem(position));
        imageLangDialog.dismiss();
    }
}
