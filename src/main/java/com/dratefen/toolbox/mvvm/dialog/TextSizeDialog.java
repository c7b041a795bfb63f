/*
 * Lets the user pick a text size with a seek bar in a bottom sheet whose window has a transparent
 * decor background and no dimming. The constructor adjusts the window first. It then sets the bar
 * range and a starting value taken from the screen density, and attaches the close and seek-bar
 * listeners. The callback field is public and left unset.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogTextSizeBinding;
import com.ms.materialdialogs.BottomSheet;

import app.listener.SeekBarListener;
import app.listener.ViewClickListener;
import app.util.Display;
import contract.ValueChangeListener;

@StabilityInferred(parameters = 0)
public final class TextSizeDialog extends BottomSheet<DialogTextSizeBinding> {
    public ValueChangeListener callback;
    
    public TextSizeDialog(FragmentActivity activity) {
        super(activity, R.layout.dialog_text_size);
        
        // getWindow() may return null, so each use is guarded and the attributes are written back
        // only when both the window and its attributes were found.
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes;
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        
        window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundColor(0);
            }
        }
        
        // No dimming behind the sheet, fully opaque content
        if (attributes != null) {
            attributes.dimAmount = 0.0F;
            attributes.alpha = 1.0F;
            window = this.getWindow();
            if (window != null) {
                window.setAttributes(attributes);
            }
        }
        
        DialogTextSizeBinding binding = (DialogTextSizeBinding)this.binding;
        binding.closeText.setOnClickListener(new ViewClickListener(this, 6));
        SeekBar sizeBar = binding.sizeSeekBar;
        sizeBar.setMin(5);
        sizeBar.setMax(80);
        // The base size of 14 is scaled by density and rounded by adding 0.5 before the cast. For
        // example, density 2.0 gives 28.5, cast to 28, which is shown both as the progress and as
        // the label.
        int size = (int)(14.0F * Display.density + 0.5F);
        sizeBar.setProgress(size);
        binding.textPxSize.setText(String.valueOf(size));
        // The listener is attached last, so the initial setProgress does not reach it.
        sizeBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
    }
}
