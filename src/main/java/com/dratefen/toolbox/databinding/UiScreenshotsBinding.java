/*
 * Declares the screenshots screen's banner handle and its ScreenshotsVM. The 2 passed to the base
 * reserves the two observable slots the subclass uses: one for the screenshot list and one for the
 * empty-text field.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;

public abstract class UiScreenshotsBinding extends ViewDataBinding {
    
    public final LayoutBannerSmallBinding banner;
    
    public ScreenshotsVM viewModel;
    
    public UiScreenshotsBinding(Object _bindingComponent, View _root,
            LayoutBannerSmallBinding banner) {
        super(_bindingComponent, _root, 2);
        this.banner = banner;
    }
}
