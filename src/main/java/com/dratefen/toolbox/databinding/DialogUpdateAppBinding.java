/*
 * Base binding for an update-app dialog that exposes no view fields and tracks no observable
 * fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  public DialogUpdateAppBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
