/*
 * Holds four views of a login dialog layout as final fields, set once by the constructor so
 * callers can reach them directly.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginBinding extends ViewDataBinding {
  public final ImageView ivAgree;

  public final ImageView ivCancel;

  public final TextView tvAgree;

  public final TextView tvLogin;

  /**
   * Arguments arrive as ivAgree, tvLogin, tvAgree, ivCancel, which differs from field order; the 0
   * declares no observed fields.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root,
      ImageView ivAgree, TextView tvLogin, TextView tvAgree, ImageView ivCancel) {
    super(_bindingComponent, _root, 0);
    this.ivAgree = ivAgree;
    this.tvLogin = tvLogin;
    this.tvAgree = tvAgree;
    this.ivCancel = ivCancel;
  }
}
