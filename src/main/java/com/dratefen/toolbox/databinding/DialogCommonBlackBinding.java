/*
 * View binding whose getRoot always returns null, so it supplies no root view to callers.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCommonBlackBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
