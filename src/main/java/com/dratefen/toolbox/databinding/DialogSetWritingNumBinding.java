/*
 * Holds a single view, the EditText etInput, as a final field set by the constructor; no observed
 * fields are declared.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSetWritingNumBinding extends ViewDataBinding {
  public final EditText etInput;

  public DialogSetWritingNumBinding(Object _bindingComponent, View _root,
      EditText etInput) {
    super(_bindingComponent, _root, 0);
    this.etInput = etInput;
  }
}
