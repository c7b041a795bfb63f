/*
 * Declares the ZXingView found in the layout and the ScanQRViewModel field that the subclass
 * reads. The 0 passed to ViewDataBinding means no observable fields are registered.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.app.qrcode.zing.ZXingView;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

public abstract class UiScanQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ZXingView zxingView;
    public UiScanQrcodeBinding(Object _bindingComponent, View _root
        , ZXingView zxingView    ) {
        super(_bindingComponent, _root, 0);
        this.zxingView = zxingView;
    }

    public ScanQRViewModel viewModel;
}
