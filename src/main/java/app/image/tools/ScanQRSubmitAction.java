/*
 * Generates a QR image from the entered content. Empty input shows a toast and stops. Otherwise
 * the text is mapped through ImageProcessFunction in mode 1 with the model's qrSize, and the
 * result goes to ScanQRResultHandler in mode 0, which sets qrText.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import app.binding.command.VoidCallback;
import app.util.ColorSpaceHolder;
import app.util.StringUtils;
import app.util.ToastHelper;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

import u1cf.u52c_2;
import ue40.u783_2;

public final class ScanQRSubmitAction implements VoidCallback {
    public final ScanQRViewModel model;

    public ScanQRSubmitAction(ScanQRViewModel model2) {
        this.model = model2;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        ScanQRViewModel scanQRViewModel = this.model;
        // qrSize is read at call time, so a size change made before submitting is picked up.
        int qrSize = scanQRViewModel.qrSize;
        String value = (String) scanQRViewModel.contentText.get();
        // The explicit null check runs first, so StringUtils.isNullOrEmpty only ever receives
        // non-null text.
        if (value == null || StringUtils.isNullOrEmpty(value)) {
            ToastHelper.showText(App.Companion.getString(R.string.text_input_success));
            return;
        }
        u52c_2 source = u52c_2.ԭ(value);
        ImageProcessFunction mapper = new ImageProcessFunction(scanQRViewModel, qrSize, 1);
        new u783_2(source, mapper, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ScanQRResultHandler(scanQRViewModel, 0));
    }
}
