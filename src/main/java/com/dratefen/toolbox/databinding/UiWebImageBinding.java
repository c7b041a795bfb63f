/*
 * Declares the view-model variable and the banner layout of the web-image screen binding, with two
 * observable slots for the implementation.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.WebImageVM;

public abstract class UiWebImageBinding extends ViewDataBinding {
    public WebImageVM viewModel;
    public final LayoutBannerSmallBinding bannerLayout;

    public UiWebImageBinding(Object bindingComponent, View root, LayoutBannerSmallBinding bannerLayout) {
        // 2 observable slots, matching registrations 0 and 1 in UiWebImageBindingImpl.
        super(bindingComponent, root, 2);
        this.bannerLayout = bannerLayout;
    }
}
