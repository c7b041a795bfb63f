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
        // Stored for the click listeners created below.
        this.clickListener = listener;

        DialogEditImageBinding dialogBinding = (DialogEditImageBinding) binding;
        // The four tool views are shown or removed together. GONE takes them out of the layout.
        // Save, crop and rotate stay visible either way.
        if (showTools) {
            dialogBinding.filterView.setVisibility(View.VISIBLE);
            dialogBinding.deleteView.setVisibility(View.VISIBLE);
            dialogBinding.textView.setVisibility(View.VISIBLE);
            dialogBinding.closeView.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.filterView.setVisibility(View.GONE);
            dialogBinding.closeView.setVisibility(View.GONE);
            dialogBinding.deleteView.setVisibility(View.GONE);
            dialogBinding.textView.setVisibility(View.GONE);
        }

        dialogBinding.saveView.setOnClickListener(new EditImageClickListener(this, 0));
        dialogBinding.titleText.setText(title);
        dialogBinding.cropView.setOnClickListener(new EditImageClickListener(this, 1));
        dialogBinding.rotateView.setOnClickListener(new EditImageClickListener(this, 2));
        // Listeners are set even when these views are GONE. They simply receive no taps.
        dialogBinding.filterView.setOnClickListener(new EditImageClickListener(this, 3));
        dialogBinding.closeView.setOnClickListener(new EditImageClickListener(this, 4));
    }
}
