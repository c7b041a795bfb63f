/*
 * Maps three layout keys, each of the form "layout/<name>_0", to their R.layout resource ids. Keys
 * must match exactly, and any other key finds no entry.
 */
package app.binding2;

import com.ms.mvvmpower.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap layoutIds = new HashMap(3);

    static {
        layoutIds.put("layout/colorpickerview_dialog_colorpicker_0", R.layout.colorpickerview_dialog_colorpicker);
        layoutIds.put("layout/crop_image_activity_0", R.layout.crop_image_activity);
        layoutIds.put("layout/layout_dialog_0", R.layout.layout_dialog);
    }
}
