/*
 * Base binding for an add-text-mark fragment layout; it holds the MarkViewModel from which a
 * subclass binds its click commands.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.MarkViewModel;

public abstract class FragmentAddTextMarkBinding extends ViewDataBinding {
  public MarkViewModel mViewModel;

  public FragmentAddTextMarkBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
