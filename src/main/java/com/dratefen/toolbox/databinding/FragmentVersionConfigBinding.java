/*
 * Abstract binding base that holds the AppVersionVM variable and tells ViewDataBinding to reserve
 * four observable-field registration slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.AppVersionVM;

public abstract class FragmentVersionConfigBinding extends ViewDataBinding {
  public AppVersionVM viewModel;

  public FragmentVersionConfigBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 4);
  }
}
