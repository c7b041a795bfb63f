/*
 * Base GDT banner listener that logs each callback it defines. onADReceive and onNoAD stay
 * overridable, so subclasses can react and still call super for the log. Exposure, click and
 * left-application logging are final. The remaining interface callbacks are left to subclasses.
 */
package uede;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;
import app.util.Logger;

public abstract class GdtBannerListener implements UnifiedBannerADListener {
    public static final int $stable = 0;

    @Override
    public void onADReceive() {
        Logger.logError("[GDTADBanner.onADReceive]");
    }

    @Override
    public void onNoAD(AdError adError) {
        // A null error logs both code and message as null instead of throwing.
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

        Logger.logError("[GDTADBanner.onNoAD]errorCode:" + errorCode + ",errorMsg:" + errorMsg);
    }

    @Override
    public final void onADExposure() {
        Logger.logError("[GDTADBanner.onADExposure]");
    }

    @Override
    public final void onADClicked() {
        Logger.logError("[GDTADBanner.onADClicked]");
    }

    @Override
    public final void onADLeftApplication() {
        Logger.logError("[GDTADBanner.onADLeftApplication]");
    }
}
