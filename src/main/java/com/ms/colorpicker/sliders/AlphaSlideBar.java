package com.ms.colorpicker.sliders;

import android.content.Context;
import android.util.AttributeSet;

import com.ms.colorpicker.ColorPickerView;

/**
 * skydoves' AlphaSlideBar under the name the layouts use. Ϳ is the picker it belongs to; Ԫ()
 * attaches it to that picker (the library's attachAlphaSlider), which also draws its colour.
 */
public class AlphaSlideBar extends com.skydoves.colorpickerview.sliders.AlphaSlideBar {
    public ColorPickerView Ϳ;

    public AlphaSlideBar(Context context) {
        super(context);
    }

    public AlphaSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Ԫ() {
        Ϳ.attachAlphaSlider(this);
    }
}
