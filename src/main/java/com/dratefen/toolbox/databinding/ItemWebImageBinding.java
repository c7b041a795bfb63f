package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.WebImageItemViewModel;

/**
 * Base for the web image item binding; ItemWebImageBindingImpl wires the views and handles
 * rebinding.
 */
public abstract class ItemWebImageBinding extends ViewDataBinding {
  public WebImageItemViewModel mViewModel;

  public ItemWebImageBinding(Object _bindingComponent, View _root) {
    // two observable fields of the view model are tracked
    super(_bindingComponent, _root, 2);
  }
}
