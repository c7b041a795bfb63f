/*
 * Declares the views of a main screen binding, a Banner and the binding of an included small
 * banner layout, plus a MainViewModel variable; the 0 passed on means no observable field slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.MainViewModel;
import com.ms.banner.Banner;

public abstract class UiMainBinding extends ViewDataBinding {

  // views
  public final Banner banner;
  public final LayoutBannerSmallBinding bannerBinding;
  // variables
  public MainViewModel mViewModel;

  public UiMainBinding(Object bindingComponent,
      View root,
      LayoutBannerSmallBinding bannerBinding
      , Banner banner) {
    super(bindingComponent, root, 0);
    this.bannerBinding = bannerBinding;
    this.banner = banner;
  }
}
