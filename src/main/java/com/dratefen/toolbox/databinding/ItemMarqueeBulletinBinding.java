/*
 * Implements ViewBinding without holding any views; getRoot always returns null.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMarqueeBulletinBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }

}
