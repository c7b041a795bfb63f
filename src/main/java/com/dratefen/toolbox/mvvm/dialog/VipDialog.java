package com.dratefen.toolbox.mvvm.dialog;

import android.app.Activity;
import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogVipTipsBinding;
import com.ms.materialdialogs.BottomSheet;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.action.ActionRunner;
import app.listener.VipDialogClickListener;
import app.util.ContextHolder;
import functional.callback.Action;
import reward.RewardVideoReadyAction;
import uede.AdDisplay;
import uede.AdManager;
import uede.RewardVideoLoadListener;
import uede.RewardVideoSdkStartCallback;
import uede.SplashAdConfig;

/**
 * The VIP prompt shown by DialogHelper.checkVipAndRun when the user is not VIP and has no free
 * run: go VIP, or (when free runs exist at all) watch a reward video, or close. The action runs
 * only through the gate again (the reward sets AppUtils.enabled).
 */
public final class VipDialog extends BottomSheet<DialogVipTipsBinding> {
    public static final int $stable = 8;
    public final Activity activity;
    public final Action callback;

    public VipDialog(int allowRuns, Activity activity, Action action, boolean noFreeRuns) {
        super(activity, R.layout.dialog_vip_tips);
        this.activity = activity;
        this.callback = action;
        DialogVipTipsBinding binding = this.binding;
        binding.contentText.setText(noFreeRuns ? R.string.txt_vip_function
                : allowRuns > 1 ? R.string.vip_run_out_tips_batch : R.string.vip_run_out_tips_ad);
        binding.goAdText.setVisibility(noFreeRuns ? View.GONE : View.VISIBLE);
        binding.goAdText.setOnClickListener(new VipDialogClickListener(this, 0));
        binding.okText.setOnClickListener(new VipDialogClickListener(this, 5));
        binding.closeIcon.setOnClickListener(new VipDialogClickListener(this, 6));
        if (binding.bannerBinding != null) {
            AdDisplay.showBanner(activity, binding.bannerBinding.adContainer, 0);
        }
    }

    /** Loads the reward video: GDT when the config says ad type 1, else CSJ. */
    public final void loadRewardAd() {
        if (AdDisplay.isAdTypeOne()) {
            SplashAdConfig holder = SplashAdConfig.instance;
            holder.rewardAd = new RewardVideoAD(this.activity, ContextHolder.getString2(R.string.gdt_reward_id), new RewardVideoLoadListener(new ActionRunner(this, 3)));
            holder.rewardAd.loadAD();
            return;
        }
        AdManager.callAfterSdkReady(new RewardVideoSdkStartCallback(this.activity, new RewardVideoReadyAction(this)));
    }
}
