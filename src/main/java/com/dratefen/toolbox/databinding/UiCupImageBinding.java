/*
 * Base binding for the cup-image screen that exposes the included banner binding, the
 * CropImageView and the ToolTitleBar to subclasses. The constructor stores the three references as
 * given, and the 0 passed to ViewDataBinding means it tracks no observable slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class UiCupImageBinding extends ViewDataBinding {
    public final com.dratefen.toolbox.databinding.LayoutBannerSmallBinding bannerBinding;
    public final com.ms.cropper.CropImageView cropImageView;
    public final com.dratefen.toolbox.mvvm.view.ToolTitleBar toolTitleBar;


    public UiCupImageBinding(Object _bindingComponent, View _root
        , com.dratefen.toolbox.databinding.LayoutBannerSmallBinding bannerBinding, com.ms.cropper.CropImageView ivCrop
        , com.dratefen.toolbox.mvvm.view.ToolTitleBar toolTitle
        ) {
        super(_bindingComponent, _root, 0
        );
        this.bannerBinding = bannerBinding;
        this.cropImageView = ivCrop;
        this.toolTitleBar = toolTitle;
    }

}
