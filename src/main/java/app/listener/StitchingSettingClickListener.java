/*
 * Handles the stitching settings dialog's buttons by index: 0 and 1 save the image-size mode and
 * mark the matching checkbox, 2 opens a color picker, 3 saves the spacing and closes the dialog,
 * and 4 or any other value shows a max or min tip dialog. Each setting is written to a
 * PreferencesStore key at the moment its button is pressed.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import app.cache.UiEventHandler;
import app.util.PreferencesStore;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogStitchingSettingBinding;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;
import com.dratefen.toolbox.mvvm.dialog.StitchingSettingDialog;

public final class StitchingSettingClickListener implements View.OnClickListener {
    // Selects which of the settings dialog's click actions this listener performs.
    public final int index;
    public final StitchingSettingDialog dialog;

    public StitchingSettingClickListener(StitchingSettingDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Mode 0 goes with cbMax and mode 1 with cbMin; both boxes are set every time, so
                // exactly one stays selected.
                PreferencesStore.putInt2(0, "stitching_image_type");
                ((DialogStitchingSettingBinding) dialog.binding).cbMax.setSelected(true);
                ((DialogStitchingSettingBinding) dialog.binding).cbMin.setSelected(false);
                break;
            }
            case 1: {
                PreferencesStore.putInt2(1, "stitching_image_type");
                ((DialogStitchingSettingBinding) dialog.binding).cbMax.setSelected(false);
                ((DialogStitchingSettingBinding) dialog.binding).cbMin.setSelected(true);
                break;
            }
            case 2: {
                Context context = dialog.getContext();
                UiEventHandler uiEventHandler = new UiEventHandler(dialog, 3);
                // The picker starts from the saved background color, or from -1 when none is
                // stored.
                int initialColor = PreferencesStore.getInt(-1, "stitching_bg_color");
                new GetColorDialog(context, uiEventHandler, initialColor).show();
                break;
            }
            case 3: {
                // Spacing is saved from the seek bar only in this branch, right before the dialog
                // closes.
                int progress = ((DialogStitchingSettingBinding) dialog.binding).seekbarInput.getProgress();
                PreferencesStore.putInt2(progress, "stitching_bg_spacing");
                dialog.dismiss();
                break;
            }
            case 4: {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                Context context = dialog.getContext();
                DialogHelper.showConfirmDialogDefault(dialogHelper, context, R.string.image_stitching_max_tips, 0, null, 0, 60);
                break;
            }
            default: {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                Context context = dialog.getContext();
                DialogHelper.showConfirmDialogDefault(dialogHelper, context, R.string.image_stitching_min_tips, 0, null, 0, 60);
                break;
            }
        }
    }
}
