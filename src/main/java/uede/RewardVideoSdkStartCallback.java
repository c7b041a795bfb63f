/*
 * Requests a rewarded video once the SDK has started. success loads an ad for the reward video id,
 * and RewardVideoLoadCallback then shows it and runs the action. An SDK start failure only shows a
 * load-failure toast, so the action never runs on that path.
 */
package uede;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;

import functional.callback.Action;
import reward.RewardVideoReadyAction;
import app.util.Display;
import app.util.ToastHelper;

public final class RewardVideoSdkStartCallback implements TTAdSdk.Callback {
    public final AdManager adManager = AdManager.instance;
    public final Activity activity;
    public final Action callback;

    public RewardVideoSdkStartCallback(Activity activity, RewardVideoReadyAction action) {
        this.activity = activity;
        this.callback = action;
    }

    @Override
    public void success() {
        AdManager adManager = this.adManager;
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        Activity activity = this.activity;
        // Each of the three networks gets its own custom data string in the mediation slot, and
        // the image size uses the full screen width and height.
        ttAdManager.createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder().setCodeId(App.Companion.getString(R.string.reward_video_id)).setImageAcceptedSize(Display.screenWidth, Display.screenHeight).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("pangle", "pangleRewardCustomData").setExtraObject("gdt", "gdtRewardCustomData").setExtraObject("baidu", "baiduRewardCustomData").build()).build(), new RewardVideoLoadCallback(activity, adManager, this.callback));
    }

    @Override
    public void fail(int i, String errorMsg) {
        ToastHelper.showResource(R.string.load_video_fail);
    }
}
