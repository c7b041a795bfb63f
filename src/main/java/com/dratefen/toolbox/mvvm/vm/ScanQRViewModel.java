/*
 * Holds state for a QR screen: bound texts for content and results, a scanning flag, and plain
 * color and size settings. One-shot events carry results, toasts and resets to the view. Four
 * commands wrap action objects given this view model, and only clearCommand takes a parameter.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.image.tools.ScanQRForwardAction;
import app.image.tools.ScanQRInvokeAction;
import app.image.tools.ScanQRResetAction;
import app.image.tools.ScanQRSubmitAction;
import command.BindingCommand;
import app.net.api.UserRepository;

/**
 * 二维码 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class ScanQRViewModel extends BaseViewModel<UserRepository> {
    /**
     * contentText, qrResultText and qrText all start empty, and isScanning starts false.
     */
    public final ObservableField<String> contentText = new ObservableField<>("");
    public final ObservableField<java.lang.String> qrResultText = new ObservableField<>("");
    public final ObservableField<java.lang.String> qrText = new ObservableField<>("");
    public final ObservableField<Boolean> isScanning = new ObservableField<>(false);
    /**
     * An Android ARGB color int; the FF alpha byte makes it fully opaque.
     */
    public int qrColor = 0xFF000000; // 默认黑色
    // --- Events ---
    public final SingleLiveEvent<java.lang.String> scanResultEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<java.lang.String> toastEvent = new SingleLiveEvent<>();
    /**
     * The text decoded from a picked picture, for the scan screen to show.
     */
    public final SingleLiveEvent<java.lang.String> scanEvent = new SingleLiveEvent<>();
    /**
     * Carries an Integer, the same parameter type clearCommand accepts.
     */
    public final SingleLiveEvent<java.lang.Integer> resetEvent = new SingleLiveEvent<>();
    // --- Commands ---
    public int qrSize = 500;
    /**
     * clearCommand takes a nullable Integer parameter and runs ScanQRResetAction.
     */
    public final BindingCommand<java.lang.Integer> clearCommand = new BindingCommand<>(new ScanQRResetAction(this));
    public final BindingCommand<Void> saveCommand = new BindingCommand<>(new ScanQRInvokeAction(this));
    public final BindingCommand<Void> shareCommand = new BindingCommand<>(new ScanQRSubmitAction(this));
    public final BindingCommand<Void> pickCommand = new BindingCommand<>(new ScanQRForwardAction(this));
    /**
     * qrColor and qrSize, which starts at 500, are plain fields, so changing them notifies no
     * bound view.
     */
    public ScanQRViewModel() {
        super(new UserRepository());
    }

}
