/*
 * Exposes a RecyclerView, a TextView and a plain divider View from a dialog layout as final fields
 * set once.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShowLangBinding extends ViewDataBinding {
  public final RecyclerView rvLang;

  public final TextView tvCancel;

  public final View viewDivider;

  /**
   * The argument order is rvLang, tvCancel, viewDivider; the 0 declares no observed fields.
   */
  public DialogShowLangBinding(Object _bindingComponent, View _root,
      RecyclerView rvLang, TextView tvCancel, View viewDivider) {
    super(_bindingComponent, _root, 0);
    this.rvLang = rvLang;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
  }
}
