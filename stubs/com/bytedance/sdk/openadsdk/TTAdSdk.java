// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk: init and start
// succeed, and every ad load answers "no ad" (no ad network is reached).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class TTAdSdk {
    /** The SDK's "no ad" error code. */
    public static final int NO_AD = 20001;
    private static TTAdConfig config;
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        started = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return context -> new NoAdNative();
    }

    /** Answers every load with the listener's error callback, after the call returns, as the SDK does. */
    private static final class NoAdNative implements TTAdNative {
        private static void later(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        /** With the mediation extra show_adn_load_error_detail the SDK's message is a JSON list of per-network errors. */
        private static String message(AdSlot slot) {
            Map<String, Object> extra = slot.getMediationAdSlot() == null ? null : slot.getMediationAdSlot().getExtraObject();
            if (extra != null && Boolean.TRUE.equals(extra.get("show_adn_load_error_detail"))) {
                return "[{\"error_code\":" + NO_AD + ",\"error_msg\":\"no ad\"}]";
            }
            return "no ad";
        }

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            later(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, message(slot))));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            later(() -> listener.onError(NO_AD, message(slot)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            later(() -> listener.onError(NO_AD, message(slot)));
        }
    }
}
