/*
 * Declares the PDF list screen's binding: an included empty-state binding and a PDFListViewModel
 * slot; the 3 passed up reserves listener slots for three observable fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.PDFListViewModel;

public abstract class UiPdfListBinding extends ViewDataBinding {
  public final LayoutEmptyBinding layoutEmpty;

  public PDFListViewModel mPdfListViewModel;

  public UiPdfListBinding(Object _bindingComponent, View _root,
      LayoutEmptyBinding layoutEmpty) {
    super(_bindingComponent, _root, 3);
    this.layoutEmpty = layoutEmpty;
  }
}
