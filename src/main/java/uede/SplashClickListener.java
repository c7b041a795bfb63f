/*
 * Forwards CSJ splash events to a Boolean callback: a click invokes it with true and a close with
 * false. A show only logs the mediation eCPM when it is available. For one ad the callback can
 * therefore run more than once, for example with true on click and later with false on close.
 */
package uede;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import app.common.Intrinsics;
import app.util.Logger;
import functional.callback.Callback1;

public final class SplashClickListener implements CSJSplashAd.SplashAdListener {
    public static final int $stable = 0;
    public final Callback1 callback;

    public SplashClickListener(Callback1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        Logger.logError("[onSplashAdClick]点击了开屏广告");
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
        Logger.logError("[onSplashAdClose]关闭了广告");
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {
        MediationBaseManager mediationManager;
        // A null ad, a missing manager or a missing show eCPM each skip the log.
        if (csjSplashAd != null) {
            mediationManager = csjSplashAd.getMediationManager();
        } else {
            mediationManager = null;
        }

        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            Logger.logError("[onSplashAdShow]showEcpm.ecpm:" + mediationManager.getShowEcpm().getEcpm());
        }

    }
}
