/*
 * Holds the crop screen's LinearLayout and CropImageView for subclasses, and passes 0 to
 * ViewDataBinding because it tracks no observable fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ms.cropper.CropImageView;

@SuppressWarnings("unchecked")
public abstract class UiCropImageBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CropImageView cropImageView;


    public UiCropImageBinding(Object _bindingComponent, View _root
        , LinearLayout itContent, CropImageView ivCrop
        ) {
        super(_bindingComponent, _root, 0
        );
        this.contentLayout = itContent;
        this.cropImageView = ivCrop;
    }

}
