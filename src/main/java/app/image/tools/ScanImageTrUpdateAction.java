/*
 * Binding action that re-emits the current imageUri through pickImageEvent so observers receive
 * the stored value again; a null imageUri is passed on as null.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;

public final class ScanImageTrUpdateAction implements VoidCallback {
    public final ScanImageTrVM vm;

    public ScanImageTrUpdateAction(ScanImageTrVM scanImageTrVM) {
        this.vm = scanImageTrVM;
    }

    @Override // app.binding.command.VoidCallback
    public final void call() {
        this.vm.pickImageEvent.setValue(this.vm.imageUri.get());
    }
}
