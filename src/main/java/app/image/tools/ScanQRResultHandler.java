/*
 * Observer for the QR screens whose mode, fixed at construction, decides what a string result
 * does. Mode 0 shows it as qrText, and mode 1 treats it as a saved file, opening save success
 * before finishing. Mode 2 publishes it on scanEvent and broadcasts "event.finish", and any other
 * value shows it as the scan result and marks scanning active. onData always delegates to
 * handleResult, so all the branching lives there.
 */
package app.image.tools;

import app.event.Event;
import app.image.MediaActions;
import app.net.callback.BaseObserver;
import app.util.EventBroadcaster;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScanQRResultHandler extends BaseObserver {
    public final int $counter;
    public final ScanQRViewModel model;

    public ScanQRResultHandler(ScanQRViewModel scanQRViewModel, int i) {
        this.$counter = i;
        this.model = scanQRViewModel;
    }

    @Override // app.net.callback.BaseObserver
    public void onData(Object obj) {
        switch (this.$counter) {
            case 0:
                handleResult((String) obj);
                break;
            case 1:
                handleResult((String) obj);
                break;
            case 2:
                handleResult((String) obj);
                break;
            default:
                handleResult((String) obj);
                break;
        }
    }

    public final void handleResult(String result) {
        switch (this.$counter) {
            case 0:
                // Mode 0 does no null check, so a null result is stored as is. This is the mode
                // ScanQRSubmitAction uses.
                this.model.qrText.set(result);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(result, "result");
                MediaActions.openSaveSuccessWithDefaults(this.model, false, result, 4);
                this.model.finish();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(result, "result");
                this.model.scanEvent.setValue(result);
                // The finish event goes out after scanEvent is set, so the result is already
                // published when listeners react.
                EventBroadcaster.postEvent(new Event("event.finish"));
                break;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                this.model.qrResultText.set(result);
                // Setting isScanning to true pairs with ScanQRResetAction, which clears the text
                // and sets it back to false.
                this.model.isScanning.set(true);
                break;
        }
    }

    @Override // app.net.callback.BaseObserver
    public final void onError(Throwable e) {
        // Only mode 2 requires a non-null error before the base handling; other modes pass it
        // straight to super.onError.
        if (this.$counter == 2) {
            Intrinsics.checkNotNullParameter(e, "e");
        }
        super.onError(e);
        if (this.$counter != 2) {
            return;
        }
        // Mode 2 posts the finish event on failure as well
        EventBroadcaster.postEvent(new Event("event.finish"));
    }
}
