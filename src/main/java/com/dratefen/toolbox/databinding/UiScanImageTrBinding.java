package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * The image translation screen: the picture, the scan line over it while the translation is
 * fetched, and the hold-to-see-the-original button, with the translation view model.
 */
public abstract class UiScanImageTrBinding extends ViewDataBinding {
    public ScanImageTrVM mViewModel;

    public final ImageView imXian;

    public final ImageTextView itImage;

    public final PhotoView ivImage;

    public UiScanImageTrBinding(Object bindingComponent, View root, ImageView imXian, ImageTextView itImage, PhotoView ivImage) {
        super(bindingComponent, root, 0);
        this.imXian = imXian;
        this.itImage = itImage;
        this.ivImage = ivImage;
    }
}
