package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields; getRoot is its only member.
 */
public final class DialogWarnBinding implements ViewBinding {
  // no root view is kept by this binding
  @Override
  public final View getRoot() {
    return null;
  }
}
