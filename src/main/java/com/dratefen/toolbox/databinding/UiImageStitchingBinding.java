/*
 * Abstract data binding base for the stitching layout, exposing the optional banner binding, the
 * rvImage list and the ImageStitchingVM variable that the implementation reads.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;

public abstract class UiImageStitchingBinding extends ViewDataBinding {

    public final LayoutBannerSmallBinding bannerBinding;
    public final RecyclerView rvImage;
    public ImageStitchingVM viewModel;

    public UiImageStitchingBinding(Object bindingComponent, View root, LayoutBannerSmallBinding banner, RecyclerView imageList) {
        // One observable slot, which the implementation uses for verticalFlag.
        super(bindingComponent, root, 1);
        this.bannerBinding = banner;
        this.rvImage = imageList;
    }
}
