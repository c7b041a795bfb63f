/*
 * Holds state for a list of PDF files: items is the observable list shown through itemAdapter,
 * isLoading and isEmpty are flags for the view, and two one-shot boolean events and two commands
 * link user actions to this view model. processPdf hands a string to a GifDecodeTask that uses
 * PdfFileLoader. The outcome goes to a ResultDispatcher tagged 11, observed on what
 * ColorSpaceHolder.createDefaultColorSpace() returns.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.image.tools.PdfFileLoader;
import app.image.tools.PdfRefreshCommand;
import app.image.tools.SelectAllCommand;
import binding.adapter.ItemBinding;
import command.BindingCommand;
import app.image.ResultDispatcher;
import app.net.api.ConfigModel;
import source.ImageSource;
import task.GifDecodeTask;
import app.util.ColorSpaceHolder;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

/**
 * PDF 列表 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class PDFListViewModel extends BaseViewModel<ConfigModel> {
    // --- UI ---
    public final ObservableField<Boolean> isLoading = new ObservableField<>(false);
    // --- Events ---
    public final SingleLiveEvent<Boolean> pickFileEvent = new SingleLiveEvent<>();
    /**
     * Starts false, and nothing in this class updates it, so it does not follow the size of items
     * by itself.
     */
    public final ObservableField<java.lang.Boolean> isEmpty = new ObservableField<>(false);
    public final ItemBinding itemAdapter = ItemBinding.of(new u37f(28));
    // --- Binding Commands ---
    public final BindingCommand<Void> selectCommand = new BindingCommand<>(new SelectAllCommand(this));
    public final SingleLiveEvent<Boolean> scrollEvent = new SingleLiveEvent<>();
    public final BindingCommand<Void> openCommand = new BindingCommand<>(new PdfRefreshCommand(this));
    // --- Data ---
    public final ObservableArrayList items = new ObservableArrayList<>();
    public PDFListViewModel() {
        super(new ConfigModel());
    }

    // 处理文件数据
    public void processPdf(String json) {
        // Unlike the cache-clear path, this sets no dialog and no timeout, so the view gets no
        // progress signal from this method and the task runs as long as it takes.
        new GifDecodeTask(ImageSource.of(json), PdfFileLoader.INSTANCE, 0)
                .observeOn(ColorSpaceHolder.createDefaultColorSpace())
                .subscribe(new ResultDispatcher(this, 11));
    }
}
