// Stand-in for the GDT SDK's com.qq.e.ads.rewardvideo.RewardVideoAD: its load answers "no ad".
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        answerNoAd(() -> listener.onError(noAd()));
    }

    public void showAD() {
    }
}
