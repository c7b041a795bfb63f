/*
 * A Runnable that, when run, selects the stored colorValue on a ColorPickerView through
 * selectByHsvColor.
 */
package app.colorpicker;

import com.ms.colorpicker.ColorPickerView;

public final class ColorPickerUpdater implements Runnable {
    /**
     * Chosen at construction, and only the value 0 has its own case in run.
     */
    public final int updateType;
    public final ColorPickerView pickerView;
    public final int colorValue;

    public ColorPickerUpdater(ColorPickerView pickerView, int colorValue, int updateType) {
        this.updateType = updateType;
        this.pickerView = pickerView;
        this.colorValue = colorValue;
    }

    @Override
    public final void run() {
        // Case 0 and every other updateType make the same selectByHsvColor call. An
        // IllegalAccessException is printed and swallowed, so run never throws it to its caller.
        switch (updateType) {
            case 0:
                ColorPickerView view = pickerView;
                try {
                    view.selectByHsvColor(colorValue);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                return;
            default:
                ColorPickerView view2 = pickerView;
                try {
                    view2.selectByHsvColor(colorValue);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
        }
    }
}
