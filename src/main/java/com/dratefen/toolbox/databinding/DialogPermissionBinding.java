/*
 * Implements ViewBinding with only a getRoot override and no fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionBinding implements ViewBinding {
  @Override
  public final View getRoot() {
     return null;
  }
}
