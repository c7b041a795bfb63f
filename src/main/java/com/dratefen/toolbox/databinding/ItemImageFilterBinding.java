/*
 * Abstract binding base that holds the FilterItemViewModel variable and reserves one observable
 * slot, through the 1 passed upward, for registration.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.FilterItemViewModel;

public abstract class ItemImageFilterBinding extends ViewDataBinding {
  public FilterItemViewModel mViewModel;

  public ItemImageFilterBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }
}
