/*
 * GDT SDK start callback: success does nothing, and failure logs the exception's text.
 */
package uede;

import com.qq.e.comm.managers.GDTAdSdk;
import app.common.Intrinsics;
import app.util.Logger;

public final class GdtStartListener implements GDTAdSdk.OnStartListener {
    @Override
    public final void onStartSuccess() {
    }

    @Override
    public final void onStartFailed(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.logErrorTagged("gdt onStartFailed:", e.toString());
    }
}
