/*
 * Reward-video listener that shows the ad held in SplashAdConfig.instance as soon as it loads,
 * then runs the given action. Both steps happen only if the holder's rewardAd exists and reports
 * valid. A missing or invalid ad therefore produces only the base log and no callback.
 */
package uede;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import app.action.ActionRunner;
import functional.callback.Action;

public final class RewardVideoLoadListener extends RewardVideoCallbacks {
    public final SplashAdConfig adHolder;
    public final Action callback;

    public RewardVideoLoadListener(ActionRunner actionRunner) {
        this.adHolder = SplashAdConfig.instance;
        this.callback = actionRunner;
    }

    @Override
    public final void onADLoad() {
        // Calls super first, so the base load log comes before the show.
        super.onADLoad();
        SplashAdConfig holder = this.adHolder;
        boolean isValid = false;
        LiteAbstractAD loadedAd = holder.rewardAd;
        if (loadedAd != null && loadedAd.isValid()) {
            isValid = true;
        }

        if (isValid) {
            RewardVideoAD rewardAd = holder.rewardAd;
            if (rewardAd != null) {
                rewardAd.showAD();
            }

            // Runs right after showAD is requested, not after the video finishes.
            this.callback.invoke();
        }

    }
}
