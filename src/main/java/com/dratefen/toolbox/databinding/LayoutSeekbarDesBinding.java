/*
 * Abstract data-binding base for a seekbar row. It holds an input field, the seekbar, a
 * description text and a unit text, and it tracks no observable fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSeekbarDesBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView unitText;

  /**
   * Views are stored in the order given; subclasses decide which view fills which parameter.
   */
  public LayoutSeekbarDesBinding(Object _bindingComponent, View _root,
      EditText input, SeekBar seekbar, TextView descText, TextView unitText) {
    super(_bindingComponent, _root, 0);
    this.input = input;
    this.seekbar = seekbar;
    this.descText = descText;
    this.unitText = unitText;
  }
}
