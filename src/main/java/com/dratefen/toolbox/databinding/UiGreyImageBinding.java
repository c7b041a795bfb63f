/*
 * Base type for the grey-image screen binding: it holds the GreyImageVM variable, the banner
 * include and the recycler view, and declares one observable slot to ViewDataBinding, which the
 * implementation uses for the items list.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.vm.GreyImageVM;

public abstract class UiGreyImageBinding extends ViewDataBinding {
  public GreyImageVM mViewModel;

  public final LayoutBannerSmallBinding bannerBinding;

  public final RecyclerView recyclerView;

  public UiGreyImageBinding(Object _bindingComponent, View _root,
      LayoutBannerSmallBinding bannerBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.bannerBinding = bannerBinding;
    this.recyclerView = recyclerView;
  }
}
