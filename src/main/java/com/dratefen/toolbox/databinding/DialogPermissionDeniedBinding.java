/*
 * Implements ViewBinding through a single getRoot override and holds no fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionDeniedBinding implements ViewBinding {
  @Override
  public final View getRoot() {
     return null;
  }
}
