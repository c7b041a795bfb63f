/*
 * Exposes six views of a dialog layout, a SeekBar and five TextViews, as final fields. The
 * constructor fills them once so callers can read and wire them directly.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRowsColumnsBinding extends ViewDataBinding {
  public final SeekBar seekbarInput;

  public final TextView tvClose;

  public final TextView tvPxSize;

  public final TextView tvSure;

  public final TextView tvTitle;

  public final TextView tvType;

  /**
   * Parameter order is seekbarInput, tvPxSize, tvClose, tvSure, tvTitle, tvType, which differs
   * from field order; the 0 declares no observed fields.
   */
  public DialogRowsColumnsBinding(Object _bindingComponent, View _root,
      SeekBar seekbarInput, TextView tvPxSize, TextView tvClose, TextView tvSure, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, 0);
    this.seekbarInput = seekbarInput;
    this.tvPxSize = tvPxSize;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
