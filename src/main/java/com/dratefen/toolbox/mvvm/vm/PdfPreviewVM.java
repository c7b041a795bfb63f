/*
 * Holds page state for a document preview: pdfDocument is created with the view model, the page
 * fields are bound text, and pageCommand wraps a PreviewInitAction given this view model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import app.image.tools.PreviewInitAction;
import command.BindingCommand;
import app.model.DocumentInfo;
import app.net.api.ConfigModel;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

/**
 * PDF 文档预览 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class PdfPreviewVM extends BaseViewModel<ConfigModel> {
    // --- Data ---
    // 文档对象
    public final DocumentInfo pdfDocument = new DocumentInfo();
    // --- Events ---
    public final SingleLiveEvent<Integer> pageChangeEvent = new SingleLiveEvent<>();
    /**
     * Starts at "1" on its own, separately from pageText, which comes from the document.
     */
    public final ObservableField<java.lang.String> pageInput = new ObservableField<>("1");
    /**
     * Reads pdfDocument once, so pdfDocument must stay declared above this line or it would be
     * null here; the text is a snapshot and does not follow later page changes unless it is set
     * again.
     */
    public final ObservableField<java.lang.String> pageText = new ObservableField<>(String.valueOf(pdfDocument.getPageNumber()));
    public final BindingCommand<Void> pageCommand = new BindingCommand<>(new PreviewInitAction(this));
    public PdfPreviewVM() {
        super(new ConfigModel());
    }

}
