package colorpicker;

import com.skydoves.colorpickerview.listeners.ColorListener;

/**
 * skydoves' ColorListener (onColorSelected(int color, boolean fromUser)) under the name the
 * dialog's listener implements.
 */
public interface OnColorSelectedListener extends ColorListener {
}
