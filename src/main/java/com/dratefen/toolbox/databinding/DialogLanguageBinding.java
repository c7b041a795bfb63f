/*
 * Abstract binding for a language dialog. It holds two ConstraintLayout rows, two ImageViews and a
 * language TextView as final fields, which the constructor assigns once.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLanguageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textLanguage;

  /**
   * Arguments must follow the declared order: both layouts, then both images, then the text.
   * Swapping the two layouts or the two images would still compile, because the types match.
   */
  public DialogLanguageBinding(Object bindingComponent, View root,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ImageView imageOne,
      ImageView imageTwo, TextView textLanguage) {
    super(bindingComponent, root, 0);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textLanguage = textLanguage;
  }
}
