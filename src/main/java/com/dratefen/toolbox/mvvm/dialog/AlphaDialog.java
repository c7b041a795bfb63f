/*
 * Bottom sheet with an alpha slider. The constructor removes the window dim and the decor
 * background and sets the slider to the range 0 to 255, starting fully opaque. It then hands close
 * clicks and slider moves to listeners that receive this dialog.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogAlphaBinding;
import com.ms.materialdialogs.BottomSheet;

import contract.ValueChangeListener;

import app.listener.SeekBarListener;
import app.listener.ViewClickListener;

@StabilityInferred(parameters = 0)
public final class AlphaDialog extends BottomSheet<DialogAlphaBinding> {

    public static final int $stable;

    public ValueChangeListener listener;

    static {
        $stable = 8;
    }

    public AlphaDialog(FragmentActivity activity) {
        super(activity, R.layout.dialog_alpha);
        // Each getWindow call is null-checked on its own; with no window, the dim and background
        // steps are skipped and the sheet keeps its defaults.
        WindowManager.LayoutParams lp = null;
        Window window = getWindow();
        if (window != null) {
            lp = window.getAttributes();
        }
        Window window2 = getWindow();
        View decorView = null;
        if (window2 != null) {
            decorView = window2.getDecorView();
        }
        if (decorView != null) {
            decorView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (lp != null) {
            // Changes to the attributes object take effect only once written back with
            // setAttributes below; dimAmount 0 leaves the content behind the sheet undimmed.
            lp.dimAmount = 0f;
            lp.alpha = 1f;
            Window window3 = getWindow();
            if (window3 != null) {
                window3.setAttributes(lp);
            }
        }

        DialogAlphaBinding dialogBinding = (DialogAlphaBinding) binding;
        dialogBinding.closeView.setOnClickListener(new ViewClickListener(this, 0));
        dialogBinding.alphaSeekBar.setMin(0x0);
        dialogBinding.alphaSeekBar.setMax(255);
        dialogBinding.alphaSeekBar.setProgress(255);
        // The label starts at 255 to match the initial progress, before any slider event fires.
        dialogBinding.valueText.setText("255");
        dialogBinding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }
}
