/*
 * Lets the user set a row or column count for image splitting with a seek bar; isRows decides
 * which of the two counts the sheet edits. For that mode the constructor picks the type label, the
 * title and the saved progress, then wires the confirm, close and seek-bar listeners.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogRowsColumnsBinding;
import com.dratefen.toolbox.mvvm.ui.ImageSplitUI;
import com.ms.materialdialogs.BottomSheet;

import app.ui.callbacks.ImageSplitDialogListener;
import app.listener.RowsColumnsClickListener;
import app.listener.SeekBarListener;
import app.util.PreferencesStore;

@StabilityInferred(parameters = 0)
public final class RowsColumnsDialog extends BottomSheet<DialogRowsColumnsBinding> {
    public static final int $stable = 8;
    public final boolean isRows;
    /**
     * The constructor leaves this null.
     */
    public ImageSplitDialogListener callback;
    
    public RowsColumnsDialog(ImageSplitUI context, boolean isRows) {
        super(context, R.layout.dialog_rows_columns);
        
        this.isRows = isRows;
        DialogRowsColumnsBinding binding = (DialogRowsColumnsBinding)this.binding;
        binding.tvSure.setOnClickListener(new RowsColumnsClickListener(this, 0));
        // This listener is attached before the saved progress is set, so a change away from the
        // bar's starting value reaches it as a non-user change.
        binding.seekbarInput.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        TextView titleView = binding.tvTitle;
        TextView typeView = binding.tvType;
        // Rows read app_image_split_rows and columns read app_image_split_columns, both with 3
        // passed first to PreferencesStore.getInt.
        if (isRows) {
            typeView.setText(R.string.text_row);
            binding.seekbarInput.setProgress(PreferencesStore.getInt(3, "app_image_split_rows"));
            titleView.setText(R.string.text_row_number);
        } else {
            typeView.setText(R.string.text_colums);
            titleView.setText(R.string.text_colums_number);
            binding.seekbarInput.setProgress(PreferencesStore.getInt(3, "app_image_split_columns"));
        }
        
        binding.tvClose.setOnClickListener(new RowsColumnsClickListener(this, 1));
        this.getBehavior().setHideable(false);
    }
}
