package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import u2bb.WritingHistoryItemVM;

/**
 * Base for the writing history item binding; ItemWritingHistoryBindingImpl wires the views and
 * handles rebinding.
 */
public abstract class ItemWritingHistoryBinding extends ViewDataBinding {
  public WritingHistoryItemVM mViewModel;

  public ItemWritingHistoryBinding(Object _bindingComponent, View _root) {
    // two observable fields of the view model are tracked
    super(_bindingComponent, _root, 2);
  }
}
