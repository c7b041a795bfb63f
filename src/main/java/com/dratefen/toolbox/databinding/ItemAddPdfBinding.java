/*
 * Abstract binding base with no variable field and zero observable-field slots reserved in
 * ViewDataBinding.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddPdfBinding extends ViewDataBinding {
  public ItemAddPdfBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
