package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the alpha dialog's seek bar, size label and close button. The 0 passed up means no
 * observed fields.
 */
public abstract class DialogAlphaBinding extends ViewDataBinding {

  @NonNull
  public final SeekBar seekbarInput;

  @NonNull
  public final TextView textPxSize;

  @NonNull
  public final TextView tvClose;

  public DialogAlphaBinding(Object bindingComponent, View root, SeekBar seekbarInput,
      TextView textPxSize, TextView tvClose) {
    super(bindingComponent, root, 0);
    this.seekbarInput = seekbarInput;
    this.textPxSize = textPxSize;
    this.tvClose = tvClose;
  }
}
