/*
 * Receives a decoded QR string for the scan screen and ignores null or empty input. Otherwise it
 * shows the raw text in a toast, prefixed with "result:", and then passes it to showResult.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.ScanQRUI;

import app.ui.listener.QrResultCallback;
import app.util.ToastHelper;

public final class ScanQRResultListener implements QrResultCallback {
    public final ScanQRUI ui;

    public ScanQRResultListener(ScanQRUI scanQRUI) {
        this.ui = scanQRUI;
    }

    public final void onResult(String str) {
        ScanQRUI activity = this.ui;
        int i = ScanQRUI.$stable;
        if (str == null || str.length() == 0) {
            return;
        }
        ToastHelper.showText("result:" + str);
        activity.showResult(str);
    }
}
