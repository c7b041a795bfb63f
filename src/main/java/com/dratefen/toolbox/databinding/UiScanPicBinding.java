/*
 * Holds two ImageViews found in the layout and no view-model field. The zero passed to
 * ViewDataBinding means no observable can be registered.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UiScanPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView pictureImage;
    @NonNull
    public final ImageView xianImage;
    public UiScanPicBinding(Object _bindingComponent, View _root
        , ImageView xianImage
        , ImageView pictureImage    ) {
        super(_bindingComponent, _root, 0);
        this.xianImage = xianImage;
        this.pictureImage = pictureImage;
    }

}
