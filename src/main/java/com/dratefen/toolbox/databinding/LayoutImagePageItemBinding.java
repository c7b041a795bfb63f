/*
 * Binding with no views; its getRoot always returns null.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutImagePageItemBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
