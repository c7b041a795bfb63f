/*
 * Base binding for the GIF-decode screen that keeps the included banner's binding and the
 * GifDecodeViewModel, and declares two observable slots to ViewDataBinding.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;

@SuppressWarnings("unchecked")
public abstract class UiGifDecodeBinding extends ViewDataBinding {
    public final com.dratefen.toolbox.databinding.LayoutBannerSmallBinding bannerBinding;
    public GifDecodeViewModel mViewModel;

    public UiGifDecodeBinding(Object _bindingComponent, View _root
        , com.dratefen.toolbox.databinding.LayoutBannerSmallBinding bannerBinding
        ) {
        super(_bindingComponent, _root, 2
        );
        this.bannerBinding = bannerBinding;
    }

}
