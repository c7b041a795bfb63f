/*
 * Abstract binding for the alpha dialog. It holds a seek bar, a value text and a close text, each
 * assigned once by the constructor.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlphaBinding extends ViewDataBinding {

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView closeView;

  public DialogAlphaBinding(Object bindingComponent, View root, SeekBar seekbarInput,
      TextView textPxSize, TextView tvClose) {
    super(bindingComponent, root, 0);
    // The parameter names differ from the fields: seekbarInput becomes alphaSeekBar, textPxSize
    // becomes valueText and tvClose becomes closeView.
    this.alphaSeekBar = seekbarInput;
    this.valueText = textPxSize;
    this.closeView = tvClose;
  }
}
