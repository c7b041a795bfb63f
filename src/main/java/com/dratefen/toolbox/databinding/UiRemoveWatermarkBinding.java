package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;

import crop.CropImageView;

/**
 * Holds the remove-watermark view model with the banner, the title bar and the crop view, which
 * the screen calls cropImageView and its callbacks imageView.
 */
public abstract class UiRemoveWatermarkBinding extends ViewDataBinding {
    public RemoveWatermarkViewModel mViewModel;

    public final LayoutBannerSmallBinding layoutBannerSmall;

    public final ToolTitleBar titleBar;

    public final CropImageView cropImageView;

    public final CropImageView imageView;

    public UiRemoveWatermarkBinding(Object bindingComponent, View root, LayoutBannerSmallBinding layoutBannerSmall,
            ToolTitleBar titleBar, CropImageView ivCrop) {
        super(bindingComponent, root, 0);
        this.layoutBannerSmall = layoutBannerSmall;
        this.titleBar = titleBar;
        this.cropImageView = ivCrop;
        this.imageView = ivCrop;
    }
}
