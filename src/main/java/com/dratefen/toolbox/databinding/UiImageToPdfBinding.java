/*
 * Abstract data binding base for the image-to-PDF layout, holding the optional banner binding, the
 * rvImage list and an ImageToPdfVM variable.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.vm.ImageToPdfVM;

public abstract class UiImageToPdfBinding extends ViewDataBinding {

    public final LayoutBannerSmallBinding bannerBinding;
    public final RecyclerView rvImage;
    public ImageToPdfVM viewModel;

    public UiImageToPdfBinding(Object bindingComponent, View root, LayoutBannerSmallBinding banner, RecyclerView imageList) {
        // Zero observed fields, so changes inside the view model never schedule a rebind by
        // themselves.
        super(bindingComponent, root, 0);
        this.bannerBinding = banner;
        this.rvImage = imageList;
    }
}
