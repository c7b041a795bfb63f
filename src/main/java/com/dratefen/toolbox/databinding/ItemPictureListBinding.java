/*
 * Holds the GifItemViewModel for a picture-list row; the 2 passed to super reserves the two
 * observable-field slots its subclass registers.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.tools.GifItemViewModel;

public abstract class ItemPictureListBinding extends ViewDataBinding {
  // variables
  @Nullable
  public GifItemViewModel viewModel;

  public ItemPictureListBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 2);
  }
}
