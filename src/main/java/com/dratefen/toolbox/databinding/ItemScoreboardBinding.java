/*
 * Declares the ScoreboardItemViewModel2 variable and the four views the subclass uses directly:
 * the left and right frames that take select and delete clicks, and the title and detail texts.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.tools.ScoreboardItemViewModel2;

public abstract class ItemScoreboardBinding extends ViewDataBinding {
  // variables
  @Nullable
  public ScoreboardItemViewModel2 viewModel;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailView;

  public ItemScoreboardBinding(Object _bindingComponent, View _root, FrameLayout leftFrame,
      FrameLayout rightFrame, TextView titleView, TextView detailView) {
    // 3 reserves listener slots for colorField, nameField and scoreField.
    super(_bindingComponent, _root, 3);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.titleView = titleView;
    this.detailView = detailView;
  }
}
