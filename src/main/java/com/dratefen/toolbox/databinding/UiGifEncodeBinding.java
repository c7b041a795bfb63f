package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.view.CircleView;
import com.dratefen.toolbox.mvvm.view.SeekBarDesView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;
import com.ms.cropper.CropImageView;

/**
 * Base binding of ui_gif_encode: the banner include, the colour circle, the preview (imageContent
 * with ivImage and the crop view ivCrop), the add button ivAdd, the frame list, the speed bar and
 * the title bar.
 */
public abstract class UiGifEncodeBinding extends ViewDataBinding {
    public final LayoutBannerSmallBinding bannerBinding;
    public final CircleView colorCircle;
    public final FrameLayout previewContainer;
    public final ImageView previewView;
    public final CropImageView cropView;
    public final ImageView imageView;
    public final LinearLayout clickLayout;
    public final RecyclerView recyclerView;
    public final SeekBarDesView speedSeekBar;
    public final ToolTitleBar rightClickListenerHolder;
    public GifEncodeViewModel mViewModel;

    public UiGifEncodeBinding(Object bindingComponent, View root, LayoutBannerSmallBinding bannerBinding,
            CircleView colorCircle, FrameLayout previewContainer, ImageView previewView, CropImageView cropView,
            ImageView imageView, LinearLayout clickLayout, RecyclerView recyclerView, SeekBarDesView speedSeekBar,
            ToolTitleBar rightClickListenerHolder) {
        super(bindingComponent, root, 0);
        this.bannerBinding = bannerBinding;
        this.colorCircle = colorCircle;
        this.previewContainer = previewContainer;
        this.previewView = previewView;
        this.cropView = cropView;
        this.imageView = imageView;
        this.clickLayout = clickLayout;
        this.recyclerView = recyclerView;
        this.speedSeekBar = speedSeekBar;
        this.rightClickListenerHolder = rightClickListenerHolder;
    }
}
