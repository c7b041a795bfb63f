/*
 * Abstract binding base that holds the GreyImageItemViewModel variable and reserves zero
 * observable-field slots, since nothing here is observed.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.GreyImageItemViewModel;

public abstract class ItemAddImageBinding extends ViewDataBinding {
  public GreyImageItemViewModel viewModel;

  public ItemAddImageBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
