/*
 * Routes three callbacks of the PDF-to-image screen by classId. 0 opens the PDF list screen for a
 * result, 1 runs a VIP check before an action, and any other value shows or hides the empty
 * placeholder. Each branch reaches back into the same screen instance and returns
 * UnitValue.INSTANCE.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.dratefen.toolbox.mvvm.ui.PDFListUI;
import com.dratefen.toolbox.mvvm.ui.PDFToImageUI;

import app.action.ActionRunner;
import app.common.Intrinsics;
import app.functional.UnitValue;
import app.listener.DialogHelper;
import functional.callback.Callback1;

public final class PdfToImageCallback implements Callback1 {
    public final int classId;
    public final PDFToImageUI ui;

    public PdfToImageCallback(PDFToImageUI pDFToImageUI, int i) {
        this.classId = i;
        this.ui = pDFToImageUI;
    }

    @Override // functional.callback.Callback1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                PDFToImageUI activity = this.ui;
                int i = PDFToImageUI.$stable;
                activity.getClass();
                // The list screen is started through the screen's resultLauncher rather than
                // startActivity, so the result PDFListUI sets before finishing reaches the
                // launcher's callback. The value 100 is passed under the max_num key.
                Intent intent = new Intent(activity, (Class<?>) PDFListUI.class);
                intent.putExtra("max_num", 100);
                activity.resultLauncher.launch(intent);
                return UnitValue.INSTANCE;
            case 1:
                Integer num = (Integer) obj;
                PDFToImageUI activity2 = this.ui;
                int i2 = PDFToImageUI.$stable;
                // A null value throws here before the VIP check runs.
                Intrinsics.checkNotNull(num);
                DialogHelper.checkVipAndRun(num, activity2, new ActionRunner(activity2, 18), true);
                return UnitValue.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                PDFToImageUI activity3 = this.ui;
                int i3 = PDFToImageUI.$stable;
                // Visible (0) only for a Boolean true; false or null hides it (8).
                activity3.getBinding().layoutEmpty.emptyView.setVisibility(Intrinsics.areEqual(bool2, true) ? 0 : 8);
                return UnitValue.INSTANCE;
        }
    }
}
