/*
 * Opens the PDF named by the pdf_path extra in a PDFView and reacts to page changes. initData
 * shows the banner, stores the path in the view model's pdfDocument, loads its page count, seeds
 * pageText and then configures and loads the viewer. initViewObservable sends pageChangeEvent to a
 * UiEventHandler, and onDestroy recycles the viewer.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiPdfViewerBinding;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.pdfviewer.PDFView;

import java.io.File;

import uede.AdDisplay;
import app.ui.callbacks.LiveDataObserver;
import app.cache.UiEventHandler;
import pdfview.PdfViewConfigurator;
import app.scrollbar.ScrollHandle;
import source.DocumentSource;
import app.image.PdfUtils;

@StabilityInferred(parameters = 0)
public final class PdfPreviewUI extends BaseActivity<UiPdfViewerBinding, PdfPreviewVM> {
    public static final int $stable = 8;

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_pdf_viewer;
    }

    @Override
    public final void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        UiPdfViewerBinding uiPdfViewerBinding = (UiPdfViewerBinding) getBinding();
        BannerContainer bannerContainer = uiPdfViewerBinding.layoutBannerSmall.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, bannerContainer);
        PdfPreviewVM pdfPreviewVM = (PdfPreviewVM) getViewModel();
        String stringExtra = getIntent().getStringExtra("pdf_path");
        // Without a path the banner is still shown, but the document, page text and viewer are all
        // left untouched.
        if (stringExtra == null) {
            return;
        }
        pdfPreviewVM.pdfDocument.setPath(stringExtra);
        PdfUtils.loadPdfPageCount(((PdfPreviewVM) getViewModel()).pdfDocument);
        PdfPreviewVM pdfPreviewVM2 = (PdfPreviewVM) getViewModel();
        // pageText holds getPageNumber() as a string, read after the page count has been loaded
        // into the same document.
        pdfPreviewVM2.pageText.set(String.valueOf(pdfPreviewVM2.pdfDocument.getPageNumber()));
        UiPdfViewerBinding uiPdfViewerBinding2 = (UiPdfViewerBinding) getBinding();
        File file = new File(((PdfPreviewVM) getViewModel()).pdfDocument.getPath());
        PDFView pdfView = uiPdfViewerBinding2.pdfView;
        // The viewer reads the file at the stored path with scrolling, double tap and antialiasing
        // on, a scroll handle, no password and spacing 8. Nothing renders until load() runs after
        // all of these are set.
        PdfViewConfigurator configurator = new PdfViewConfigurator(pdfView, new DocumentSource(file, 7));
        configurator.scrollable = true;
        configurator.doubleTap = true;
        configurator.antialiasing = true;
        configurator.scrollHandle = new ScrollHandle(this);
        configurator.password = null;
        configurator.spacing = 8;
        configurator.load();
    }

    @Override
    public final void initViewObservable() {
        ((PdfPreviewVM) getViewModel()).pageChangeEvent.observe(this, new LiveDataObserver(new UiEventHandler(this, 6), 16));
    }

    /**
     * The viewer is recycled before super.onDestroy runs, while the binding is still in hand.
     */
    @Override
    public final void onDestroy() {
        ((UiPdfViewerBinding) getBinding()).pdfView.recycle();
        super.onDestroy();
    }
}
