/*
 * Base type for the image-split screen binding: it holds the ImageSplitViewModel variable, the
 * banner include binding and the title bar, and declares three observable slots to
 * ViewDataBinding.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

public abstract class UiImageSplitBinding extends ViewDataBinding {
  public ImageSplitViewModel mViewModel;

  public final LayoutBannerSmallBinding bannerBinding;

  public final ToolTitleBar toolTitleBar;

  public UiImageSplitBinding(Object _bindingComponent, View _root,
      LayoutBannerSmallBinding bannerBinding, ToolTitleBar toolTitleBar) {
    super(_bindingComponent, _root, 3);
    this.bannerBinding = bannerBinding;
    this.toolTitleBar = toolTitleBar;
  }
}
