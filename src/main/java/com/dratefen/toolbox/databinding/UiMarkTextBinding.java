/*
 * Declares the views of a mark-text binding (an included small banner binding, a FrameLayout, an
 * ImageView and a ToolTitleBar) with a MarkTextViewModel variable; the 2 passed on gives the two
 * observable field slots filled for imageItems and text.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;

public abstract class UiMarkTextBinding extends ViewDataBinding {

  // views
  public final LayoutBannerSmallBinding bannerBinding;
  public final FrameLayout frameLayout;
  public final ImageView imageView;
  public final ToolTitleBar titleBar;
  // variables
  public MarkTextViewModel mViewModel;

  public UiMarkTextBinding(Object bindingComponent,
      View root,
      LayoutBannerSmallBinding bannerBinding
      , FrameLayout frameLayout
      , ImageView imageView
      , ToolTitleBar titleBar) {
    super(bindingComponent, root, 2);
    this.bannerBinding = bannerBinding;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleBar = titleBar;
  }
}
