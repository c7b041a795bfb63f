/*
 * Abstract binding base that holds the GreyImageItemViewModel2 variable and reserves one
 * observable slot, through the 1 passed upward, for registration.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.GreyImageItemViewModel2;

public abstract class ItemImageBinding extends ViewDataBinding {
  public GreyImageItemViewModel2 mViewModel;

  public ItemImageBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }
}
