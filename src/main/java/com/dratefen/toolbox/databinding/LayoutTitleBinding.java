package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ms.mvvmpower.view.StatusBarView;

/**
 * Base binding of layout_title (ToolTitleBar): status bar, back icon, title, right icon, right
 * text and bottom line; it tracks no observable fields.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  public final View bottomLine;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final TextView tvRightText;

  public final StatusBarView statusBar;

  public final TextView tvTitle;

  public LayoutTitleBinding(Object _bindingComponent, View _root, View bottomLine,
      ImageView ivLeft, ImageView ivRight, TextView tvRightText, StatusBarView statusBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.bottomLine = bottomLine;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRightText = tvRightText;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }
}
