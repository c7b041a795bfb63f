/*
 * Builds and sends the banner request once the SDK is ready. success creates an ad loader for the
 * activity, describes a single preloaded express banner for the code id, and passes results to the
 * load callback. An SDK start failure is only logged, so no banner result follows.
 */
package uede;

import android.app.Activity;
import android.util.TypedValue;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import app.util.ContextHolder;
import app.util.Display;
import app.util.Logger;

public final class BannerSdkStartCallback implements TTAdSdk.Callback {
    public final Activity activity;
    /**
     * Both sizes are in dp, as AdManager.show passes them.
     */
    public final int widthDp;
    public final String codeId;
    public final float heightDp;
    public final NativeExpressListener callback;

    public BannerSdkStartCallback(float heightDp, int widthDp, Activity activity, BannerAdLoadCallback callback, String codeId) {
        this.activity = activity;
        this.widthDp = widthDp;
        this.codeId = codeId;
        this.heightDp = heightDp;
        this.callback = callback;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void success() {
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(this.activity);
        // This extra asks the mediation layer for per-network load error detail.
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build();
        float f = this.widthDp;
        // 320 dp on a density-2.0 screen gives 640 px for the image size; the
        // express size below stays in dp.
        int displayWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, ContextHolder.getContext().getResources().getDisplayMetrics());
        // The image size is in pixels, with both sides converted from dp, while the express view
        // size keeps the dp values; setAdCount(1) matches the callback using only the first ad.
        AdSlot adSlot = new AdSlot.Builder().setMediationAdSlot(mediationAdSlot).setSupportDeepLink(true).setCodeId(this.codeId).setImageAcceptedSize(displayWidth, Display.dpToPx(this.heightDp)).setExpressViewAcceptedSize(f, this.heightDp).setAdCount(1).setAdLoadType(TTAdLoadType.PRELOAD).build();
        adNativeLoader.loadBannerExpressAd(adSlot, this.callback);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.Callback
    public void fail(int code, String errorMsg) {
        // The container keeps whatever it showed, and the throttle flag stays cleared.
        Logger.logDebug("start.TTAdSdk.fail");
    }
}
