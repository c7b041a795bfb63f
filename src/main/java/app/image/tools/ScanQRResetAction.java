/*
 * Resets the scan screen state by clearing qrResultText and setting isScanning to false. This
 * undoes what ScanQRResultHandler's default mode sets after a scan.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

public final class ScanQRResetAction implements VoidCallback {
    public final ScanQRViewModel model;

    public ScanQRResetAction(ScanQRViewModel model2) {
        this.model = model2;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        ScanQRViewModel scanQRViewModel = this.model;
        scanQRViewModel.qrResultText.set("");
        scanQRViewModel.isScanning.set(false);
    }
}
