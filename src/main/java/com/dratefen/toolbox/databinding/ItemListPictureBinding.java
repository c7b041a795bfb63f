/*
 * Abstract data binding for a picture row, holding the remove image, the picture view and the
 * WatermarkItemViewModel.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.image.tools.WatermarkItemViewModel;

public abstract class ItemListPictureBinding extends ViewDataBinding {

    public final ImageView ivRemove;
    public final ImageView pictureView;

    public WatermarkItemViewModel mpictureViewModel;

    public ItemListPictureBinding(Object _bindingComponent, View _root
        , ImageView ivRemove, ImageView pictureView) {
        // One observed field slot, which the implementation uses for the view model's text.
        super(_bindingComponent, _root, 1);
        this.ivRemove = ivRemove;
        this.pictureView = pictureView;
    }

}
