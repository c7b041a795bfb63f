/*
 * Opens the stitching settings sheet for ImageStitchingUI and shows the stored spacing, background
 * color and image type before any listener is attached. The spacing drives both the seek bar and
 * its text label, the color goes to a CircleView, and the type selects either the max or the min
 * option. Afterwards six click targets and the seek bar each get a listener built on this dialog
 * with its own index.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogStitchingSettingBinding;
import com.dratefen.toolbox.mvvm.ui.ImageStitchingUI;
import com.dratefen.toolbox.mvvm.view.CircleView;
import com.ms.materialdialogs.BottomSheet;

import app.listener.SeekBarListener;
import app.listener.StitchingSettingClickListener;
import app.util.PreferencesStore;

@StabilityInferred(parameters = 0)
public final class StitchingSettingDialog extends BottomSheet<DialogStitchingSettingBinding> {
    
    public StitchingSettingDialog(ImageStitchingUI context) {
        super(context, R.layout.dialog_stitching_setting);
        
        // The same value feeds the bar and the label, so a stored spacing of 50 shows as progress
        // 50 and text "50".
        int spacing = PreferencesStore.getInt(50, "stitching_bg_spacing");
        DialogStitchingSettingBinding binding = (DialogStitchingSettingBinding)this.binding;
        binding.seekbarInput.setProgress(spacing);
        binding.spacingText.setText(String.valueOf(spacing));
        int color = PreferencesStore.getInt(-1, "stitching_bg_color");
        CircleView colorView = binding.colorView;
        colorView.setCircleColor(color);
        int imageType = PreferencesStore.getInt(0, "stitching_image_type");
        View minLabel = binding.cbMin;
        View maxLabel = binding.cbMax;
        // Type 0 selects the max option, and every other value, 1 included, selects min.
        if (imageType == 0) {
            maxLabel.setSelected(true);
            minLabel.setSelected(false);
        } else {
            maxLabel.setSelected(false);
            minLabel.setSelected(true);
        }
        
        // This is attached after setProgress, so restoring the stored spacing does not trigger the
        // seek-bar handler.
        binding.seekbarInput.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        binding.llMax.setOnClickListener(new StitchingSettingClickListener(this, 0));
        binding.llMin.setOnClickListener(new StitchingSettingClickListener(this, 1));
        colorView.setOnClickListener(new StitchingSettingClickListener(this, 2));
        binding.closeText.setOnClickListener(new StitchingSettingClickListener(this, 3));
        binding.ivMaxHelp.setOnClickListener(new StitchingSettingClickListener(this, 4));
        binding.ivMinHelp.setOnClickListener(new StitchingSettingClickListener(this, 5));
    }
}
