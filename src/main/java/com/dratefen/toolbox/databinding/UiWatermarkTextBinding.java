/*
 * Declares the views and the view-model variable of the watermark-text screen binding;
 * UiWatermarkTextBindingImpl holds the update logic.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;

public abstract class UiWatermarkTextBinding extends ViewDataBinding {
    /**
     * Not final: the implementation's setVariable replaces it and then flags a rebind.
     */
    public WatermarkTextViewModel viewModel;
    public final LayoutBannerSmallBinding bannerLayout;
    public final FrameLayout pictureContent;
    public final ImageView watermarkImage;
    public final ToolTitleBar toolTitleBar;

    public UiWatermarkTextBinding(Object bindingComponent, View root, LayoutBannerSmallBinding bannerLayout,
            FrameLayout pictureContent, ImageView watermarkImage, ToolTitleBar toolTitleBar) {
        // The 2 is the count of observable slots, matching the registrations in slots 0 and 1 in
        // the implementation.
        super(bindingComponent, root, 2);
        this.bannerLayout = bannerLayout;
        this.pictureContent = pictureContent;
        this.watermarkImage = watermarkImage;
        this.toolTitleBar = toolTitleBar;
    }
}
