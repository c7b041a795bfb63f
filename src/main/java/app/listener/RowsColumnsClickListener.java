/*
 * Confirm and cancel handling for the RowsColumnsDialog used by image splitting. Confirm (index 0)
 * combines the seekbar value with the stored value of the other dimension and writes both back to
 * PreferencesStore. When a callback is set, it also starts the split in the ImageSplitUI's view
 * model. Any other index just dismisses.
 */
package app.listener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.databinding.DialogRowsColumnsBinding;
import com.dratefen.toolbox.mvvm.dialog.RowsColumnsDialog;
import com.dratefen.toolbox.mvvm.ui.ImageSplitUI;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

import image.split.SplitParams;
import app.ui.callbacks.ImageSplitDialogListener;
import app.util.PreferencesStore;

public final class RowsColumnsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final RowsColumnsDialog this_switching_field;

    public RowsColumnsClickListener(RowsColumnsDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                RowsColumnsDialog rowsColumnsDialog = this.this_switching_field;
                boolean isRows = rowsColumnsDialog.isRows;
                ViewDataBinding binding = rowsColumnsDialog.binding;
                // The seekbar edits either the rows or the columns; the other value is taken from the stored one.
                int rows;
                // Worked example: with isRows true, the seekbar at 4 and stored columns 2, the
                // result is rows 4 and cols 2. With isRows false and the seekbar at 5, it is the
                // stored rows and cols 5.
                if (isRows) {
                    rows = ((DialogRowsColumnsBinding) binding).seekbarInput.getProgress();
                } else {
                    rows = PreferencesStore.getInt(3, "app_image_split_rows");
                }
                int cols;
                if (rowsColumnsDialog.isRows) {
                    cols = PreferencesStore.getInt(3, "app_image_split_columns");
                } else {
                    cols = ((DialogRowsColumnsBinding) binding).seekbarInput.getProgress();
                }
                // Both keys are rewritten even when only one changed. Values are stored and used
                // as read, with no clamping, so a seekbar at 0 is saved and split as 0.
                PreferencesStore.putInt(rows, "app_image_split_rows");
                PreferencesStore.putInt(cols, "app_image_split_columns");
                ImageSplitDialogListener imageSplitDialogListener = rowsColumnsDialog.callback;
                // Without a callback, the new sizes are only saved and the dialog is closed.
                if (imageSplitDialogListener != null) {
                    SplitParams splitParams = new SplitParams(rows, cols);
                    int i2 = ImageSplitUI.$stable;
                    ((ImageSplitViewModel) imageSplitDialogListener.ui.getViewModel()).startSplit(splitParams);
                }
                rowsColumnsDialog.dismiss();
                return;
            default:
                RowsColumnsDialog rowsColumnsDialog2 = this.this_switching_field;
                int i = RowsColumnsDialog.$stable;
                rowsColumnsDialog2.dismiss();
                return;
        }
    }
}
