/*
 * Shows banner ads and starts splash loads through the ad SDK. show chooses a banner code id,
 * applies a retry throttle kept in lastRequestFailed and lastRequestTime, and loads through
 * BannerSdkStartCallback and BannerAdLoadCallback. SplashLoadCallback sets those two fields after
 * splash failures, so a failing splash can hold back the next banner.
 */
package uede;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;

import functional.callback.Callback1;
import app.image.AppPrefs;
import app.util.ContextHolder;
import app.util.Logger;
import app.util.StringUtils;

public final class AdManager implements BannerShower {
    public static final int $stable = 8;
    public static final EmptyConfig Companion = new EmptyConfig();
    public static final AdManager instance = new AdManager();
    public boolean lastRequestFailed;
    public long lastRequestTime;

    /**
     * A ready SDK gets the callback run at once on the calling thread; otherwise each call starts
     * the SDK again, and the wrapper passes on the outcome.
     */
    public static void callAfterSdkReady(TTAdSdk.Callback callback) {
        if (TTAdSdk.isSdkReady()) {
            callback.success();
        } else {
            TTAdSdk.start(new DelegatingSdkCallback(callback));
        }
    }

    @Override
    public void show(Activity activity, BannerContainer container, float f, int i) {
        String bannerId = AppPrefs.getAppConfig().getBannerId();
        if (bannerId == null) {
            bannerId = ContextHolder.getString2(R.string.banner_small_id);
        }
        Logger.logError("bannerId:" + bannerId);
        if (StringUtils.isNullOrEmpty(bannerId)) {
            container.removeAllViews();
            container.setVisibility(4);
            return;
        }
        long originalTimeMillis = System.currentTimeMillis();
        boolean lastRequestFourSecBefore = this.lastRequestFailed;
        // Only a flagged failure throttles. With the flag set and lastRequestTime at 1000, a call
        // at 5000 is skipped because 4000 < 6000, while a call at 7000 loads and clears the flag.
        if (!lastRequestFourSecBefore || originalTimeMillis - this.lastRequestTime >= 6000) {
            this.lastRequestTime = originalTimeMillis;
            this.lastRequestFailed = false;
            BannerAdLoadCallback loadCallback = new BannerAdLoadCallback(this, activity, container);
            // f goes in as the banner height and i as its width, both in dp.
            callAfterSdkReady(new BannerSdkStartCallback(f, i, activity, loadCallback, bannerId));
        } else {
            Logger.logError("请求失败后小于4s，4s后再试");
        }
    }

    public final void loadSplash(Activity activity, ViewGroup llBottom, FrameLayout splashContainer, String codeId, Callback1 callback) {
        callAfterSdkReady(new SplashSdkStartCallback(this, llBottom, splashContainer, activity, callback, codeId));
    }
}
