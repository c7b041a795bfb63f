/*
 * Receives a string result for the scan-image screen and routes it by mode. Mode 0 stores it as
 * the result text and shows it as a toast, while other modes treat it as a saved file path and
 * open the save-success view.
 */
package app.image.tools;

import app.image.MediaActions;
import app.net.callback.BaseObserver;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;

import kotlin.jvm.internal.Intrinsics;

public final class ScanImageTrResultHandler extends BaseObserver {
    public final int $counter;
    public final ScanImageTrVM vm;

    public ScanImageTrResultHandler(ScanImageTrVM scanImageTrVM, int i) {
        this.$counter = i;
        this.vm = scanImageTrVM;
    }

    @Override // app.net.callback.BaseObserver
    public void onData(Object obj) {
        // Both branches do the same thing, and handleResult applies the mode.
        switch (this.$counter) {
            case 0:
                handleResult((String) obj);
                return;
            default:
                handleResult((String) obj);
                return;
        }
    }

    public final void handleResult(String result) {
        switch (this.$counter) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                ScanImageTrVM scanImageTrVM = this.vm;
                // The text is kept in resultText as well as sent to toastEvent, so it stays on the
                // view model after the toast.
                scanImageTrVM.resultText = result;
                scanImageTrVM.toastEvent.setValue(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                MediaActions.openSaveSuccess(this.vm, false, "image", result);
                return;
        }
    }
}
