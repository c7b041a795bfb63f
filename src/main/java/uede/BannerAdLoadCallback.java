/*
 * Receives banner load results. A loaded ad gets its interaction and dislike listeners, and its
 * view replaces the container's content. An error with a message hands the activity and container
 * to Compressor.showWithDefaults with SplashAdConfig.instance.
 */
package uede;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dratefen.toolbox.app.ad.BannerContainer;

import app.runner.Compressor;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

import java.util.List;

public final class BannerAdLoadCallback extends NativeExpressListener {
    public final AdManager adManager;
    public final Activity activity;
    public final BannerContainer container;

    public BannerAdLoadCallback(AdManager adManager, Activity activity, BannerContainer container) {
        this.adManager = adManager;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Logger.logDebug("banner load success");
        // A null or empty list leaves the container as it is.
        if (list != null) {
            if (list.isEmpty()) {
                return;
            }
            // A banner load resets the 228 counter that SplashLoadCallback raises on failed splash
            // loads.
            PreferencesStore.putInt2(0, "app_ttad_banner_error_228");
            // The slot asks for one ad, so only the first is used.
            TTNativeExpressAd ttAd = list.get(0);
            ttAd.setExpressInteractionListener(new BannerInteractionListener(ttAd));
            BannerDislikeCallback dislikeCallback = new BannerDislikeCallback(this.container);
            ttAd.setDislikeCallback(this.activity, dislikeCallback);
            View view = ttAd.getExpressAdView();
            // Without an express view the container keeps its previous content.
            if (view != null) {
                BannerContainer bannerContainer = this.container;
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
                bannerContainer.setVisibility(0);
            }
        }
    }

    @Override
    public void onError(int i, String errorMsg) {
        super.onError(i, errorMsg);
        // Errors without a message stop after the base handling.
        if (StringUtils.isNullOrEmpty(errorMsg)) {
            return;
        }
        Compressor.showWithDefaults(SplashAdConfig.instance, this.activity, this.container, 0, 12);
    }
}
