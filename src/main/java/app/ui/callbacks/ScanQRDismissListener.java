/*
 * Restarts live QR scanning on the scan screen's zxingView whenever the dialog it is attached to
 * is dismissed, so scanning resumes once the dialog is gone.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.dratefen.toolbox.mvvm.ui.ScanQRUI;

public final class ScanQRDismissListener implements DialogInterface.OnDismissListener {
    public final ScanQRUI ui;

    public ScanQRDismissListener(ScanQRUI scanQRUI) {
        this.ui = scanQRUI;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ScanQRUI activity = this.ui;
        int i = ScanQRUI.$stable;
        activity.getBinding().zxingView.startScan();
    }
}
