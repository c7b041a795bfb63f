package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.tools.MarkTextItemViewModel;

/**
 * Holds the MarkTextItemViewModel; the 1 passed to super reserves one observable-field slot.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {
  // variables
  @Nullable
  public MarkTextItemViewModel viewModel;

  public ItemPictureBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }
}
