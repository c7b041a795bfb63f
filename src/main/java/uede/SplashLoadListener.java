/*
 * Base CSJ splash load listener. Load success only logs. Load failure and render failure both run
 * the same CloseAction, built with 8, and then log the error code and message. The failure
 * handlers stay overridable, and subclasses supply the remaining callbacks.
 */
package uede;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import app.action.CloseAction;
import app.common.Intrinsics;
import app.util.Logger;
import functional.callback.Action;

public abstract class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public static final int $stable = 0;
    public final Action failCallback;

    public SplashLoadListener() {
        // Built once per listener and shared by both failure callbacks.
        this.failCallback = new CloseAction(8);
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "p0");
        Logger.logDebug("onSplashLoadSuccess");
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        Intrinsics.checkNotNullParameter(csjAdError, "csjAdError");
        // The close action runs before the error is logged.
        this.failCallback.invoke();
        Logger.logError("onSplashLoadFail:" + csjAdError.getCode() + "," + csjAdError.getMsg());
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        Intrinsics.checkNotNullParameter(csjAdError, "csjAdError");
        this.failCallback.invoke();
        Logger.logError("onSplashRenderFail:" + csjAdError.getCode() + "," + csjAdError.getMsg());
    }
}
