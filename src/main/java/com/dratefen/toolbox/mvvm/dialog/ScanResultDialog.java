/*
 * Shows a scanned QR result in a bottom sheet for ScanQRUI. The constructor hooks the title bar's
 * right and left clicks to ScanResultClickListener indices 0 and 1, and setResult writes the text
 * into etContent.
 */
package com.dratefen.toolbox.mvvm.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogSacnQrResultBinding;
import com.dratefen.toolbox.mvvm.ui.ScanQRUI;
import com.ms.materialdialogs.BottomSheet;

import app.listener.ScanResultClickListener;

@StabilityInferred(parameters = 0)
public final class ScanResultDialog extends BottomSheet<DialogSacnQrResultBinding> {
    public static final int $stable = 8;

    public ScanResultDialog(ScanQRUI context) {
        super(context, R.layout.dialog_sacn_qr_result);
        
        DialogSacnQrResultBinding binding = (DialogSacnQrResultBinding)this.binding;
        binding.toolTitle.setRightClickListener(new ScanResultClickListener(this, 0));
        binding.toolTitle.setLeftClickListener(new ScanResultClickListener(this, 1));
    }
    
    /**
     * Can be called again later; each call replaces the text shown in etContent.
     */
    public final void setResult(String result) {
        DialogSacnQrResultBinding binding = (DialogSacnQrResultBinding)this.binding;
        binding.etContent.setText(result);
    }
}
