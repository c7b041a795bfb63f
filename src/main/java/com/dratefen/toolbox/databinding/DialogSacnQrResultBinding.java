/*
 * Exposes an EditText, a plain View and a ToolTitleBar from a dialog layout as final fields
 * assigned once in the constructor.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;

public abstract class DialogSacnQrResultBinding extends ViewDataBinding {
  public final EditText etContent;

  public final View lineView;

  public final ToolTitleBar toolTitle;

  /**
   * Declares zero observed fields; callers must pass the views in parameter order.
   */
  public DialogSacnQrResultBinding(Object _bindingComponent, View _root,
      EditText etContent, View lineView, ToolTitleBar toolTitle) {
    super(_bindingComponent, _root, 0);
    this.etContent = etContent;
    this.lineView = lineView;
    this.toolTitle = toolTitle;
  }
}
