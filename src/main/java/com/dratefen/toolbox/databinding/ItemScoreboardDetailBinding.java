/*
 * Holds the ScoreboardItemViewModel for a scoreboard detail row; the 3 passed to super reserves
 * three observable-field listener slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.tools.ScoreboardItemViewModel;

public abstract class ItemScoreboardDetailBinding extends ViewDataBinding {
  // variables
  @Nullable
  public ScoreboardItemViewModel viewModel;

  public ItemScoreboardDetailBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 3);
  }
}
