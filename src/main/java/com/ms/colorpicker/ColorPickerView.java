package com.ms.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ms.colorpicker.sliders.AlphaSlideBar;
import com.ms.colorpicker.sliders.BrightnessSlideBar;

/**
 * skydoves' ColorPickerView (com.github.skydoves:colorpickerview) under the name the layouts use.
 * Ԯ and ԯ are the alpha and brightness bars the dialog links in by hand; the library's own
 * link is made by the bars (see AlphaSlideBar.Ԫ).
 */
public class ColorPickerView extends com.skydoves.colorpickerview.ColorPickerView {
    public AlphaSlideBar Ԯ;
    public BrightnessSlideBar ԯ;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The palette bitmap's colour at a point (transparent off the wheel); AndroidUtils.findEdgePoint. */
    public int colorAt(int x, int y) {
        return getColorFromBitmap(x, y);
    }

    /** The palette image, the library's first child view; AndroidUtils.clampToColorWheel. */
    public ImageView getColorWheel() {
        return (ImageView) getChildAt(0);
    }
}
