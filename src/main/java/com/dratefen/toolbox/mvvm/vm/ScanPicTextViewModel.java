/*
 * Holds a bound resultText, a toast event and a pickCommand that wraps a ScanPicTextClickHandler
 * given this view model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.image.tools.ScanPicTextClickHandler;
import app.binding.command.CallbackHolder;
import app.net.api.UserRepository;

/**
 * 图像识别 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class ScanPicTextViewModel extends BaseViewModel<UserRepository> {
    // --- UI State ---
    // 识别结果文本
    public final ObservableField<String> resultText = new ObservableField<>("");
    // --- Events ---
    public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    /**
     * A CallbackHolder, not the BindingCommand type the other commands in this package use, so
     * whatever binds it must accept that type.
     */
    public final CallbackHolder pickCommand = new CallbackHolder(new ScanPicTextClickHandler(this));
    public ScanPicTextViewModel() {
        super(new UserRepository());
        // 创建后未被保存
        new ObservableField<>(Boolean.FALSE);
    }

}
