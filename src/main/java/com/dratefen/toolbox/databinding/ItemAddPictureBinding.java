/*
 * Abstract binding base that declares no variable and reserves zero observable-field slots in
 * ViewDataBinding.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddPictureBinding extends ViewDataBinding {
  public ItemAddPictureBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
