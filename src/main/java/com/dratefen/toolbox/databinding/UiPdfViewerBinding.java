/*
 * Declares the PDF viewer screen's binding: an included small-banner binding, the PDFView and a
 * PdfPreviewVM slot; the 2 passed up reserves listener slots for two observed fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;
import com.ms.pdfviewer.PDFView;

public abstract class UiPdfViewerBinding extends ViewDataBinding {
  public final LayoutBannerSmallBinding layoutBannerSmall;

  public final PDFView pdfView;

  public PdfPreviewVM mPdfPreviewViewModel;

  public UiPdfViewerBinding(Object _bindingComponent, View _root,
      LayoutBannerSmallBinding layoutBannerSmall, PDFView pdfView) {
    super(_bindingComponent, _root, 2);
    this.layoutBannerSmall = layoutBannerSmall;
    this.pdfView = pdfView;
  }
}
