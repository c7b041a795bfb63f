/*
 * Declares no view fields; its ViewBinding getRoot always returns null.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemModifyScoreBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }

}
