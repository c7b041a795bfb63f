/*
 * Holds state for converting PDFs to images: imageList feeds pageAdapter, events carry progress,
 * result and error to the view, and two commands wrap action objects given this view model.
 * convertPdfs shows a processing dialog and runs PdfFileRegistrar over the list in a
 * GifDecodeTask. The outcome goes to a DialogActionCallback that also receives the original list.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.u37f;
import androidx.databinding.ObservableArrayList;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import app.image.tools.ConvertAction;
import app.image.tools.PdfConvertCommand;
import app.image.tools.PdfFileRegistrar;
import binding.adapter.ItemBinding;
import command.BindingCommand;
import app.listener.DialogActionCallback;
import app.net.api.ConfigModel;
import source.ImageSource;
import task.GifDecodeTask;
import app.util.ColorSpaceHolder;
import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.List;

/**
 * PDF 转换图片 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class PDFToImageViewModel extends BaseViewModel<ConfigModel> {
    // 文件类型
    public String fileType = "pdf";

    // --- Events ---
    public final SingleLiveEvent<java.lang.Integer> progressEvent = new SingleLiveEvent<>();
    public final ItemBinding pageAdapter = ItemBinding.of(new u37f(29));
    /**
     * resultEvent and errorEvent are raw types, so any payload type compiles; senders and
     * observers must agree on it themselves.
     */
    public final SingleLiveEvent resultEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>();
    // --- Data ---
    public final ObservableArrayList imageList = new ObservableArrayList<>();
    // --- Commands ---
    public final BindingCommand<Void> selectCommand = new BindingCommand<>(new PdfConvertCommand(this));
    public final BindingCommand<Void> convertCommand = new BindingCommand<>(new ConvertAction(this));
    /**
     * fileType starts as "pdf" and is a plain public field, so changing it notifies no bound view.
     */
    public PDFToImageViewModel() {
        super(new ConfigModel());
    }

    // 转换 PDF
    public void convertPdfs(List pdfs) {
        // An empty list returns before the dialog is shown, so no dialog is left open; a null list
        // throws NullPointerException here.
        if (pdfs.isEmpty()) {
            return;
        }
        showDialog(App.Companion.getString(R.string.text_processing));
        // Passes pdfs both into the task and into the callback, so the callback sees the same list
        // the task started with.
        new GifDecodeTask(ImageSource.of(pdfs), PdfFileRegistrar.INSTANCE, 0)
                .observeOn(ColorSpaceHolder.createDefaultColorSpace())
                .subscribe(new DialogActionCallback(2,this,pdfs));
    }
}
