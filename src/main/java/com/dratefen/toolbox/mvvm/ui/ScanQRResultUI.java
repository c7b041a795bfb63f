/*
 * Displays the text of a scanned QR code, reusing the ui_scan_pic_text layout and
 * ScanPicTextViewModel. initData copies the scan_qr_result extra into the view model's resultText,
 * and initViewObservable gives the title bar's right click its own ViewClickListener index.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiScanPicTextBinding;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.listener.ViewClickListener;

@StabilityInferred(parameters = 0)
public final class ScanQRResultUI extends BaseActivity<UiScanPicTextBinding, ScanPicTextViewModel> {
    public static final int $stable = 8;

    @Override
    public final void initData() {
        // A missing extra yields null, which is stored in resultText unchanged.
        String stringExtra = ScanQRResultUI.this.getIntent().getStringExtra("scan_qr_result");
        ((ScanPicTextViewModel) getViewModel()).resultText.set(stringExtra);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scan_pic_text;
    }

    @Override
    public final int getVariableId() {
        return 2;
    }

    @Override
    public final void initViewObservable() {
        ((UiScanPicTextBinding) getBinding()).toolTitle.setRightClickListener(new ViewClickListener(ScanQRResultUI.this, 18));
    }
}
