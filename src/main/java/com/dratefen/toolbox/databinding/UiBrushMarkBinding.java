/*
 * Abstract binding for the brush-mark screen that holds its banner include, drawing image view,
 * title bar and BrushMarkVM. The 0 passed to the superclass means it observes no fields, and the
 * brushImage argument is kept as mainImage.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.DrawingImageView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;

public abstract class UiBrushMarkBinding extends ViewDataBinding {

    public final LayoutBannerSmallBinding bannerBinding;
    public final DrawingImageView mainImage;
    public final ToolTitleBar toolTitle;
    public BrushMarkVM viewModel;

    public UiBrushMarkBinding(Object o, View view, LayoutBannerSmallBinding bannerBinding, DrawingImageView brushImage, ToolTitleBar toolTitle) {
        super(o, view, 0);
        this.bannerBinding = bannerBinding;
        this.mainImage = brushImage;
        this.toolTitle = toolTitle;
    }
}
