/*
 * Base GDT reward-video listener that logs each callback. onReward also shows the finish toast and
 * sets AppUtils.enabled to true, which is the only state this class changes. onADLoad is the
 * single overridable hook; all other callbacks are final. onError logs the error's code and
 * message.
 */
package uede;

import com.dratefen.toolbox.R;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import app.common.Intrinsics;
import app.image.AppUtils;
import app.util.Logger;
import app.util.ToastHelper;

import java.util.Map;

public abstract class RewardVideoCallbacks implements RewardVideoADListener {
    public static final int $stable = 0;

    @Override
    public void onADLoad() {
        Logger.logError("[RewardVideoAD]onADLoad");
    }

    @Override
    public final void onVideoCached() {
        Logger.logError("[RewardVideoAD]onVideoCached");
    }

    @Override
    public final void onADShow() {
        Logger.logError("[RewardVideoAD]onADShow");
    }

    @Override
    public final void onADExpose() {
        Logger.logError("[RewardVideoAD]onADExpose");
    }

    @Override
    public final void onReward(Map map) {
        ToastHelper.showResource(R.string.text_video_finish);
        // Sets the static AppUtils.enabled flag; this class never clears it.
        AppUtils.enabled = true;
        Logger.logError("[RewardVideoAD]onReward");
    }

    @Override
    public final void onADClick() {
        Logger.logError("[RewardVideoAD]onADClick");
    }

    @Override
    public final void onVideoComplete() {
        Logger.logError("[RewardVideoAD]onVideoComplete");
    }

    @Override
    public final void onADClose() {
        Logger.logError("[RewardVideoAD]onADClose");
    }

    @Override
    public final void onError(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        Logger.logError("[RewardVideoAD.onNoAD]error:" + adError.getErrorCode() + "," + adError.getErrorMsg());
    }
}
