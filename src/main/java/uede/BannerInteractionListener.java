/*
 * Logs a banner's eCPM when it is shown, reading it from the ad's mediation manager.
 */
package uede;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.util.Logger;

public final class BannerInteractionListener extends ExpressInteractionListener {
    public final TTNativeExpressAd ad;

    public BannerInteractionListener(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdShow(View view, int type) {
        MediationBaseManager statusProvider = this.ad.getMediationManager();
        // Both null checks guard the nested call, so a missing manager or eCPM just skips the log.
        if (statusProvider != null && statusProvider.getShowEcpm() != null) {
            Logger.logError("[showBanner]showEcpm.ecpm:" + statusProvider.getShowEcpm().getEcpm());
        }
    }
}
