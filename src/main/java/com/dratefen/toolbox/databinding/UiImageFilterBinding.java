/*
 * Base type for the image-filter screen binding: it holds the ImageFilterVM variable, the image
 * view and the title bar, and declares three observable slots, used for the filter items, filter
 * name and sticker items.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;

public abstract class UiImageFilterBinding extends ViewDataBinding {
  public ImageFilterVM mViewModel;

  public final ImageView imageView;

  public final ToolTitleBar toolTitleBar;

  public UiImageFilterBinding(Object _bindingComponent, View _root,
      ImageView imageView, ToolTitleBar toolTitleBar) {
    super(_bindingComponent, _root, 3);
    this.imageView = imageView;
    this.toolTitleBar = toolTitleBar;
  }
}
