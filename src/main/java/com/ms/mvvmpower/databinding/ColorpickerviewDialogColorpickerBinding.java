/*
 * An abstract data binding for the color picker dialog layout. The constructor hands the root to
 * ViewDataBinding with zero observed fields and keeps none of the view arguments.
 */
package com.ms.mvvmpower.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class ColorpickerviewDialogColorpickerBinding extends ViewDataBinding {
    public ColorpickerviewDialogColorpickerBinding(Object bindingComponent, View root_, FrameLayout alphaSlideBarFrame, FrameLayout brightnessSlideBarFrame, FrameLayout colorPickerViewFrame, Space spaceBottom) {
        super(bindingComponent, root_, 0);
    }
}
