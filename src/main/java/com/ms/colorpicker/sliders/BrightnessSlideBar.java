package com.ms.colorpicker.sliders;

import android.content.Context;
import android.util.AttributeSet;

import com.ms.colorpicker.ColorPickerView;

/**
 * skydoves' BrightnessSlideBar under the name the layouts use. Ϳ is the picker it belongs to; Ԫ()
 * attaches it to that picker (the library's attachBrightnessSlider), which also draws its colour.
 */
public class BrightnessSlideBar extends com.skydoves.colorpickerview.sliders.BrightnessSlideBar {
    public ColorPickerView Ϳ;

    public BrightnessSlideBar(Context context) {
        super(context);
    }

    public BrightnessSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Ԫ() {
        Ϳ.attachBrightnessSlider(this);
    }
}
