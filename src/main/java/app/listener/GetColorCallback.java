/*
 * Colour-picker callback that copies each selected colour into the GetColorDialog's colorView
 * circle through the dialog's binding. fromUser is ignored, so every change updates the preview.
 */
package app.listener;

import com.dratefen.toolbox.databinding.DialogGetColorBinding;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;

import colorpicker.OnColorSelectedListener;

public final class GetColorCallback implements OnColorSelectedListener {
    public final GetColorDialog this_switching_field;

    public GetColorCallback(GetColorDialog dialog) {
        this.this_switching_field = dialog;
    }

    @Override
    public final void onColorSelected(int color, boolean fromUser) {
        ((DialogGetColorBinding) this_switching_field.binding).colorView.setCircleColor(color);
    }
}
