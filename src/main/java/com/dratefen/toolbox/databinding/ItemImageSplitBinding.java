/*
 * Abstract binding base that holds the ImageSplitItemViewModel variable and reserves two
 * observable slots, through the 2 passed upward, for registration.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ImageSplitItemViewModel;

public abstract class ItemImageSplitBinding extends ViewDataBinding {
  public ImageSplitItemViewModel mViewModel;

  public ItemImageSplitBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 2);
  }
}
