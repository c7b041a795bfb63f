package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.PrintViewModel;

/**
 * Binding of ui_print: the start button that PrintUI wires itself.
 */
public abstract class UiPrintBinding extends ViewDataBinding {
  public final Button btnStart;

  public PrintViewModel mViewModel;

  public UiPrintBinding(Object _bindingComponent, View _root, Button btnStart) {
    super(_bindingComponent, _root, 0);
    this.btnStart = btnStart;
  }
}
