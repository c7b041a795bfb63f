/*
 * Declares a data binding that holds only the layout root, with no exposed views or variables.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectLangBinding extends ViewDataBinding {
  public DialogSelectLangBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
