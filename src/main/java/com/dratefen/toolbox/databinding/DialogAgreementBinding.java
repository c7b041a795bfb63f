/*
 * Abstract binding for the agreement dialog. It exposes the agree, exit and privacy-content text
 * views as final fields, which the constructor assigns once.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * Subclasses must pass the three views in the order agree, exit, privacy content. All three are
   * TextViews, so a swap would still compile.
   */
  public DialogAgreementBinding(Object bindingComponent, View root, TextView tvAgree,
      TextView tvExit, TextView tvPrivacyContent) {
    super(bindingComponent, root, 0);
    this.tvAgree = tvAgree;
    this.tvExit = tvExit;
    this.tvPrivacyContent = tvPrivacyContent;
  }
}
