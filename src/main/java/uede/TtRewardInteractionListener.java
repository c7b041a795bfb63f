/*
 * Base TT reward-video interaction listener in which every callback is final and logs a tag.
 * onVideoError also shows the load_video_fail toast. Reward verification only logs and ignores its
 * verify flag, amount, name and error arguments.
 */
package uede;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dratefen.toolbox.R;
import app.util.Logger;
import app.util.ToastHelper;

public abstract class TtRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public static final int $stable = 0;

    @Override
    public final void onAdShow() {
        Logger.logError("[onAdShow]显示激励视频");
    }

    @Override
    public final void onAdVideoBarClick() {
        Logger.logError("[onAdVideoBarClick]");
    }

    @Override
    public final void onAdClose() {
        Logger.logError("[onAdClose]");
    }

    @Override
    public final void onVideoComplete() {
        Logger.logError("[onVideoComplete]");
    }

    @Override
    public final void onVideoError() {
        Logger.logError("[onVideoError]加载视频错误");
        ToastHelper.showResource(R.string.load_video_fail);
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        Logger.logError("[onVideoError]加载视频错误");
    }

    @Override
    public final void onSkippedVideo() {
        Logger.logError("[onSkippedVideo]跳过了视频");
    }
}
