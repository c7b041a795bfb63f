package app.listener;

import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;

import colorpicker.OnColorSelectedListener;

/**
 * Colour-selection listener bound to a single GetColorDialog.
 */
public final class GetColorCallback implements OnColorSelectedListener {
    public final GetColorDialog this_switching_field;

    public GetColorCallback(GetColorDialog dialog) {
        this.this_switching_field = dialog;
    }
}
