/*
 * Binding action that fires the ScanQRViewModel's toastEvent with no value each time the bound
 * command runs.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

public final class ScanQRInvokeAction implements VoidCallback {
    public final ScanQRViewModel model;

    public ScanQRInvokeAction(ScanQRViewModel model2) {
        this.model = model2;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.model.toastEvent.call();
    }
}
