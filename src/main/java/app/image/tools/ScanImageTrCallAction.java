/*
 * Binding action that fires the view model's copyEvent when invoked; it holds no state beyond the
 * view model.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;

public final class ScanImageTrCallAction implements VoidCallback {
    public final ScanImageTrVM vm;

    public ScanImageTrCallAction(ScanImageTrVM scanImageTrVM) {
        this.vm = scanImageTrVM;
    }

    @Override // app.binding.command.VoidCallback
    public final void call() {
        this.vm.copyEvent.call();
    }
}
