/*
 * Base GDT splash listener. onNoAD logs the error code and message, printing null for a missing
 * error, and stays overridable. The present, tick and exposure callbacks are final no-ops.
 * Subclasses supply the other callbacks.
 */
package uede;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import app.util.Logger;

public abstract class GdtSplashListener implements SplashADListener {
    public static final int $stable = 0;

    @Override
    public void onNoAD(AdError adError) {
        Integer errorCode;
        if (adError != null) {
            errorCode = adError.getErrorCode();
        } else {
            errorCode = null;
        }

        String errorMsg;
        if (adError != null) {
            errorMsg = adError.getErrorMsg();
        } else {
            errorMsg = null;
        }

        Logger.logError("[GDTSplashAD.onNoAD]errorCode:" + errorCode + ",errorMsg:" + errorMsg);
    }

    @Override
    public final void onADPresent() {
    }

    @Override
    public final void onADTick(long millisUntilFinished) {
    }

    @Override
    public final void onADExposure() {
    }
}
