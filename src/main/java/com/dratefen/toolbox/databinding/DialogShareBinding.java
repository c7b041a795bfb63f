/*
 * Exposes a RecyclerView and two TextViews from a dialog layout as final fields set once in the
 * constructor.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareBinding extends ViewDataBinding {
  public final RecyclerView rvShare;

  public final TextView tvCancel;

  public final TextView tvTitle;

  /**
   * Arguments follow the order rvShare, tvTitle, tvCancel; the 0 declares no observed fields.
   */
  public DialogShareBinding(Object _bindingComponent, View _root,
      RecyclerView rvShare, TextView tvTitle, TextView tvCancel) {
    super(_bindingComponent, _root, 0);
    this.rvShare = rvShare;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
  }
}
