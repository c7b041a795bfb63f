/*
 * Bottom sheet for picking or editing an image. It sets the title and shows or removes the edit
 * and delete tools according to showTools. It attaches EditImageClickListener with ids 0 through 4
 * to cancel, camera, album, edit and delete.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogEditImageBinding;
import com.ms.materialdialogs.BottomSheet;

import app.listener.EditImageClickListener;
import app.listener.PickImageClickListener;

/**
 * 编辑图片对话框
 */
@StabilityInferred(parameters = 0)
public final class EditImageDialog extends BottomSheet<DialogEditImageBinding> {

    public static final int $stable;

    /**
     * Holds the PickImageClickListener from the constructor, stored through the
     * View.OnClickListener type.
     */
    public final View.OnClickListener clickListener;

    static {
        $stable = 8;
    }

    public EditImageDialog(
            FragmentActivity activity,
            String title,
            boolean showTools,
            PickImageClickListener listener
    ) {
        super(activity, R.layout.dialog_edit_image);
        this.clickListener = listener;

        DialogEditImageBinding dialogBinding = (DialogEditImageBinding) binding;
        // The four tool views are shown or removed together. GONE takes them out of the layout.
        // Cancel, camera and album stay visible either way.
        if (showTools) {
            dialogBinding.edit.setVisibility(View.VISIBLE);
            dialogBinding.line1.setVisibility(View.VISIBLE);
            dialogBinding.line2.setVisibility(View.VISIBLE);
            dialogBinding.delete.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.edit.setVisibility(View.GONE);
            dialogBinding.delete.setVisibility(View.GONE);
            dialogBinding.line1.setVisibility(View.GONE);
            dialogBinding.line2.setVisibility(View.GONE);
        }

        dialogBinding.tvCancel.setOnClickListener(new EditImageClickListener(this, 0));
        // A null title leaves the title view empty.
        dialogBinding.title.setText(title);
        dialogBinding.camera.setOnClickListener(new EditImageClickListener(this, 1));
        dialogBinding.chooseAlbum.setOnClickListener(new EditImageClickListener(this, 2));
        // Listeners are attached even when edit and delete are GONE; GONE views take no touches,
        // so taps reach them only when showTools is true.
        dialogBinding.edit.setOnClickListener(new EditImageClickListener(this, 3));
        dialogBinding.delete.setOnClickListener(new EditImageClickListener(this, 4));
    }
}
