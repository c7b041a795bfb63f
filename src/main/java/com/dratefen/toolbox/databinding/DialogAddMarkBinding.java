/*
 * Abstract base for the add-mark dialog binding. It exposes no view fields and passes zero
 * observed local fields to the superclass.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAddMarkBinding extends ViewDataBinding {

  public DialogAddMarkBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
