/*
 * Wraps only a layout's root as a data binding, exposing no views or variables.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShowContentBinding extends ViewDataBinding {
  public DialogShowContentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
