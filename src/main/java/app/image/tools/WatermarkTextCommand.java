/*
 * Fires the watermark text view model's toastEvent each time the bound command runs; the command
 * reads no input and changes no other state.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;

public final class WatermarkTextCommand implements VoidCallback {
    public final WatermarkTextViewModel model;

    public WatermarkTextCommand(WatermarkTextViewModel watermarkTextViewModel) {
        this.model = watermarkTextViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public final void call() {
        this.model.toastEvent.call();
    }
}
