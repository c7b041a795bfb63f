/*
 * Abstract binding for the language-list dialog. It exposes a RecyclerView, a cancel text and a
 * plain View field named view, which the constructor assigns once.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLangBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvLang;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view;

  public DialogLangBinding(Object bindingComponent, View root, RecyclerView rvLang,
      TextView tvCancel, View view) {
    super(bindingComponent, root, 0);
    this.rvLang = rvLang;
    this.tvCancel = tvCancel;
    // This view field is separate from the root that the superclass receives.
    this.view = view;
  }
}
