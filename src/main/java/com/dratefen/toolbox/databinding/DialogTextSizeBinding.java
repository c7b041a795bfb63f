/*
 * Holds the three views of a text-size dialog: a SeekBar, a size label and a close label. A
 * subclass resolves them and passes them to the constructor, which stores them in public final
 * fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTextSizeBinding extends ViewDataBinding {
  public final TextView closeText;

  public final SeekBar sizeSeekBar;

  public final TextView textPxSize;

  public DialogTextSizeBinding(Object _bindingComponent, View _root,
      SeekBar sizeSeekBar, TextView textPxSize, TextView closeText) {
    super(_bindingComponent, _root, 0);
    this.sizeSeekBar = sizeSeekBar;
    this.textPxSize = textPxSize;
    this.closeText = closeText;
  }
}
