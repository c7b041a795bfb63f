/*
 * An abstract data binding for the crop image activity layout that exposes its CropImageView.
 * defaultFlag is a constant 0 set in a static block.
 */
package com.ms.mvvmpower.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ms.cropper.CropImageView;

public abstract class CropImageActivityBinding extends ViewDataBinding {
    public static final int defaultFlag;
    public final CropImageView cropImageView;

    static {
        defaultFlag = 0;
    }

    public CropImageActivityBinding(Object bindingComponent, View root_, CropImageView cropImageView) {
        super(bindingComponent, root_, 0);
        this.cropImageView = cropImageView;
    }
}
