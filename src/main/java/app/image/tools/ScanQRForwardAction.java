/*
 * Binding action that fires the model's scanResultEvent with no value; observers of that event
 * decide what follows.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

public final class ScanQRForwardAction implements VoidCallback {
    public final ScanQRViewModel model;

    public ScanQRForwardAction(ScanQRViewModel model2) {
        this.model = model2;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.model.scanResultEvent.call();
    }
}
