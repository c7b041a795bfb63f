/*
 * Abstract binding for the change-score dialog. It exposes a name text, a RecyclerView, a score
 * text and a close text, which the constructor assigns once in that order.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChangeScoreBinding extends ViewDataBinding {

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvClose;

  /**
   * Name, score and close are all TextViews, so swapping them in a subclass call would compile but
   * bind the wrong views.
   */
  public DialogChangeScoreBinding(Object bindingComponent, View root, TextView name,
      RecyclerView rv, TextView score, TextView tvClose) {
    super(bindingComponent, root, 0);
    this.name = name;
    this.rv = rv;
    this.score = score;
    this.tvClose = tvClose;
  }
}
