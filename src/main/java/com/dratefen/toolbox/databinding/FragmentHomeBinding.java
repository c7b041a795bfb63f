/*
 * Holds the RecyclerView of a home layout and the HomeViewModel bound to it.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.vm.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // Unlike the other bindings here, this passes 1 and so reserves one observed local field slot,
    // which lets one observable value schedule rebinds.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }
}
