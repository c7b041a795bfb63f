/*
 * Abstract data-binding base for the writing history "more" row; it tracks no observable fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWritingHistoryMoreBinding extends ViewDataBinding {
  public ItemWritingHistoryMoreBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
