/*
 * Abstract binding base that holds a LedgerItemViewModel variable and reserves three observable
 * slots for its implementation to register.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.LedgerItemViewModel;

public abstract class ItemLedgerBinding extends ViewDataBinding {
  public LedgerItemViewModel viewModel;

  public ItemLedgerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 3);
  }
}
