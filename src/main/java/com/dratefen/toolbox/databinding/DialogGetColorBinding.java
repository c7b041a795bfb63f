package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.CircleView;
import com.ms.colorpicker.ColorPickerView;
import com.ms.colorpicker.sliders.AlphaSlideBar;
import com.ms.colorpicker.sliders.BrightnessSlideBar;

/**
 * The colour dialog's views, under the names the dialog and its listeners use: the five swatches
 * tvColor1..5 are closeView, copyHexView, copyRgbView, copyArgbView and resetView, tvSure is
 * confirmView, and the preview viewColor is both circleView and colorView.
 */
public abstract class DialogGetColorBinding extends ViewDataBinding {
    public final AlphaSlideBar alphaSlideBar;
    public final BrightnessSlideBar brightnessSlideBar;
    public final ColorPickerView colorPicker;
    public final CircleView closeView;
    public final CircleView copyHexView;
    public final CircleView copyRgbView;
    public final CircleView copyArgbView;
    public final CircleView resetView;
    public final TextView confirmView;
    public final CircleView circleView;
    public final CircleView colorView;

    public DialogGetColorBinding(Object bindingComponent, View root, AlphaSlideBar alphaSlideBar,
            BrightnessSlideBar brightnessSlideBar, ColorPickerView colorPicker, CircleView tvColor1,
            CircleView tvColor2, CircleView tvColor3, CircleView tvColor4, CircleView tvColor5,
            TextView tvSure, CircleView viewColor) {
        super(bindingComponent, root, 0);
        this.alphaSlideBar = alphaSlideBar;
        this.brightnessSlideBar = brightnessSlideBar;
        this.colorPicker = colorPicker;
        this.closeView = tvColor1;
        this.copyHexView = tvColor2;
        this.copyRgbView = tvColor3;
        this.copyArgbView = tvColor4;
        this.resetView = tvColor5;
        this.confirmView = tvSure;
        this.circleView = viewColor;
        this.colorView = viewColor;
    }
}
