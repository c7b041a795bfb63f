/*
 * Declares the PDF-to-image screen's binding: included small-banner and empty-state bindings plus
 * a PDFToImageViewModel slot; the 1 passed up reserves a listener slot for the one observed field,
 * the image list.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.PDFToImageViewModel;

public abstract class UiPdfToImageBinding extends ViewDataBinding {
  public final LayoutBannerSmallBinding layoutBannerSmall;

  public final LayoutEmptyBinding layoutEmpty;

  public PDFToImageViewModel mPdfToImageViewModel;

  public UiPdfToImageBinding(Object _bindingComponent, View _root,
      LayoutBannerSmallBinding layoutBannerSmall, LayoutEmptyBinding layoutEmpty) {
    super(_bindingComponent, _root, 1);
    this.layoutBannerSmall = layoutBannerSmall;
    this.layoutEmpty = layoutEmpty;
  }
}
