/*
 * Bottom sheet color picker. It links the alpha and brightness slide bars to the ColorPickerView,
 * sets the preview circle and the initial color, and passes picker updates to GetColorCallback.
 * GetColorClickListener with ids 0 through 5 goes on confirm, close, the three copy views and
 * reset. The Function1 callback is kept in colorListener.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogGetColorBinding;
import com.ms.colorpicker.ColorPickerView;
import com.ms.colorpicker.sliders.AlphaSlideBar;
import com.ms.colorpicker.sliders.BrightnessSlideBar;
import com.ms.materialdialogs.BottomSheet;

import functional.callback.Callback1;

import app.listener.GetColorCallback;
import app.listener.GetColorClickListener;

/**
 * 取色对话框
 */
@StabilityInferred(parameters = 0)
public final class GetColorDialog extends BottomSheet<DialogGetColorBinding> {

    public static final int $stable;

    public final kotlin.jvm.functions.Function1 colorListener;

    static {
        $stable = 8;
    }

    public GetColorDialog(Context context, kotlin.jvm.functions.Function1 callback, int initColor) {
        super(context, R.layout.dialog_get_color);
        this.colorListener = callback;

        DialogGetColorBinding binding = (DialogGetColorBinding) this.binding;
        // 获取ColorPickerView对象
        ColorPickerView mColorPicker = binding.colorPicker;
        // At this point the circle shows the picker's own color, since initColor is applied only
        // further down.
        binding.circleView.setCircleColor(mColorPicker.getColor());

        // 设置透明度
        AlphaSlideBar mAlphaSlideBar = binding.alphaSlideBar;
        // Picker and bar are linked both ways through the fields Ԯ and Ϳ, then Ԫ is called on the
        // bar; the brightness bar below follows the same three steps using ԯ.
        mColorPicker.Ԯ = mAlphaSlideBar;
        mAlphaSlideBar.Ϳ = mColorPicker;
        mAlphaSlideBar.Ԫ();
        // The preference name is copied to the bar only when the picker has one.
        if (mColorPicker.getPreferenceName() != null) {
            mAlphaSlideBar.setPreferenceName(mColorPicker.getPreferenceName());
        }

        //设置亮度
        BrightnessSlideBar mBrightnessSlideBar = binding.brightnessSlideBar;
        mColorPicker.ԯ = mBrightnessSlideBar;
        mBrightnessSlideBar.Ϳ = mColorPicker;
        mBrightnessSlideBar.Ԫ();
        if (mColorPicker.getPreferenceName() != null) {
            mBrightnessSlideBar.setPreferenceName(mColorPicker.getPreferenceName());
        }

        // The listener is attached before setInitialColor, so if setting the initial color
        // notifies listeners, GetColorCallback receives it.
        mColorPicker.setColorListener(new GetColorCallback(this));
        mColorPicker.setInitialColor(initColor);

        binding.confirmView.setOnClickListener(new GetColorClickListener(this, 0));

        // Marks the sheet's behavior as not hideable.
        getBehavior().setHideable(false);

        binding.closeView.setOnClickListener(new GetColorClickListener(this, 1));
        binding.copyHexView.setOnClickListener(new GetColorClickListener(this, 2));
        binding.copyRgbView.setOnClickListener(new GetColorClickListener(this, 3));
        binding.copyArgbView.setOnClickListener(new GetColorClickListener(this, 4));
        binding.resetView.setOnClickListener(new GetColorClickListener(this, 5));
    }
}
