/*
 * Once a rewarded video is ready, runs the stored action, attaches RewardVideoInteractionListener
 * for the reward result, and shows the video in the activity.
 */
package uede;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import functional.callback.Action;

public final class RewardVideoLoadCallback extends TtRewardVideoLoadListener {
    public final Action callback;
    public final AdManager adManager;
    public final Activity activity;

    public RewardVideoLoadCallback(Activity activity, AdManager adManager, Action action) {
        this.callback = action;
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onVideoReady(TTRewardVideoAd ttRewardVideoAd) {
        // The action runs before the listener is set and before the video is shown.
        this.callback.invoke();
        ttRewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener());
        ttRewardVideoAd.showRewardVideoAd(this.activity);
    }
}
