/*
 * Abstract data-binding base for the empty-state layout; it tracks no observable fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StateEmptyLayoutBinding extends ViewDataBinding {
  public StateEmptyLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
