/*
 * Base TT reward-video load listener that sends loaded ads into one abstract hook, onVideoReady.
 * Both onRewardVideoAdLoad and the one-argument onRewardVideoCached call that hook for a non-null
 * ad, so a single load can reach it from both callbacks. Errors show the load_video_fail toast and
 * log the code and message.
 */
package uede;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dratefen.toolbox.R;
import app.util.Logger;
import app.util.ToastHelper;

public abstract class TtRewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public static final int $stable = 0;

    @Override
    public final void onError(int code, String message) {
        ToastHelper.showResource(R.string.load_video_fail);
        Logger.logError("[RewardVideoAdListener.onError]加载视频错误[code:" + code + ",msg:" + message + "]");
    }

    @Override
    public final void onRewardVideoCached() {
        Logger.logError("[RewardVideoAdListener.onRewardVideoCached]");
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Logger.logError("[RewardVideoAdListener.onRewardVideoAdLoad]视频加载成功");
        if (ad != null) {
            this.onVideoReady(ad);
        }

    }

    /**
     * Receives only non-null ads, from either the load callback or the cached callback.
     */
    public abstract void onVideoReady(TTRewardVideoAd ad);

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        Logger.logError("[RewardVideoAdListener.onRewardVideoCached]视频加载成功");
        if (ad != null) {
            this.onVideoReady(ad);
        }

    }
}
