/*
 * Callbacks for the QR scan screen, chosen by classId. 0 requests storage access and hands the
 * chosen file to a new instance with classId 2. 1 shows a result string on the screen. Any other
 * value opens ScanPicUI on the chosen image and decodes a QR code from that file in the
 * background. Results of the file decode go to ScanQRResultHandler with the screen's view model,
 * not straight back to the screen.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.dratefen.toolbox.mvvm.ui.ScanPicUI;
import com.dratefen.toolbox.mvvm.ui.ScanQRUI;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

import app.common.Intrinsics;
import app.functional.UnitValue;
import app.gif.GifDecodeTask;
import app.image.MediaActions;
import app.image.tools.DecodeQrFromFileFunction;
import app.image.tools.ScanQRResultHandler;
import app.source.ImageSource;
import app.util.ColorSpaceHolder;
import functional.callback.Callback1;

public final class ScanQRCallback implements Callback1 {
    public final int classId;
    public final ScanQRUI ui;

    public ScanQRCallback(ScanQRUI scanQRUI, int i) {
        this.classId = i;
        this.ui = scanQRUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                ScanQRUI activity = this.ui;
                int i = ScanQRUI.$stable;
                // classId 2 falls into the default branch, which takes the picked path.
                MediaActions.requestStorageAccess(activity, new ScanQRCallback(activity, 2));
                return UnitValue.INSTANCE;
            case 1:
                String str = (String) obj;
                ScanQRUI activity2 = this.ui;
                int i2 = ScanQRUI.$stable;
                // A null result is ignored, but an empty string still reaches showResult.
                if (str != null) {
                    activity2.showResult(str);
                }
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) obj;
                ScanQRUI activity3 = this.ui;
                int i3 = ScanQRUI.$stable;
                // A null path throws before ScanPicUI is opened.
                Intrinsics.checkNotNullParameter(str2, "it");
                Intent intent = new Intent(activity3, (Class<?>) ScanPicUI.class);
                intent.putExtra("imagePath", str2);
                activity3.startActivity(intent);
                ScanQRViewModel model = (ScanQRViewModel) activity3.getViewModel();
                // DecodeQrFromFileFunction is applied to the image source off the calling flow,
                // and its outcome goes to the handler built with 2.
                new GifDecodeTask(ImageSource.fromPath(str2), DecodeQrFromFileFunction.INSTANCE, 0).subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new ScanQRResultHandler(model, 2));
                return UnitValue.INSTANCE;
        }
    }
}
