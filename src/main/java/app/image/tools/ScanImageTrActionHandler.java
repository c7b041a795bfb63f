/*
 * Callback for the scan-image screen with two modes chosen at construction. Mode 0 takes a scan
 * result and starts the follow-up image task, and any other mode handles a failure.
 */
package app.image.tools;

import app.model.ScanResult;
import app.network.ApiException;
import uedf.ImageTask;
import app.util.ColorSpaceHolder;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;

import kotlin.Unit;
import functional.callback.Callback1;
import kotlin.jvm.internal.Intrinsics;

import u1cf.u52c_2;
import ue40.u783_2;

public final class ScanImageTrActionHandler implements Callback1 {
    public final int $counter;
    public final ScanImageTrVM vm;

    public ScanImageTrActionHandler(ScanImageTrVM scanImageTrVM, int i) {
        this.$counter = i;
        this.vm = scanImageTrVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$counter) {
            case 0:
                ScanResult it = (ScanResult) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The scan result is wrapped as a source and mapped through ImageTask with the
                // view model and the value 10. It is then given the default color space and
                // delivered to ScanImageTrResultHandler in mode 0, which stores and toasts the
                // resulting text.
                u52c_2 source = u52c_2.ԭ(it);
                ImageTask task = new ImageTask(this.vm, 10);
                new u783_2(source, task, 0).Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new ScanImageTrResultHandler(this.vm, 0));
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // Only an ApiException with code 1008 reaches vm.handleError. Every other error is
                // ignored here, and Unit is still returned.
                if ((error instanceof ApiException) && ((ApiException) error).code == 1008) {
                    this.vm.handleError();
                }
                return Unit.INSTANCE;
        }
    }
}
