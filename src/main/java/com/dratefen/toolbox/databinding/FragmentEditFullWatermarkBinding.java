/*
 * Holds five ImageTextView action items of a full-watermark editing layout, along with the
 * MarkViewModel they are bound to. The items arrive through the constructor already looked up and
 * are kept in public final fields, while mViewModel stays null until a subclass sets it.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.vm.MarkViewModel;

public abstract class FragmentEditFullWatermarkBinding extends ViewDataBinding {
  public final ImageTextView itemFive;

  public final ImageTextView itemFour;

  public final ImageTextView itemOne;

  public final ImageTextView itemThree;

  public final ImageTextView itemTwo;

  public MarkViewModel mViewModel;

  public FragmentEditFullWatermarkBinding(Object _bindingComponent, View _root,
      ImageTextView itemFive, ImageTextView itemFour, ImageTextView itemOne,
      ImageTextView itemThree, ImageTextView itemTwo) {
    super(_bindingComponent, _root, 0);
    this.itemFive = itemFive;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
  }
}
