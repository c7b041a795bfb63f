package uede;

import android.os.Bundle;

import com.dratefen.toolbox.R;

import app.image.AppUtils;
import app.util.Logger;
import app.util.ToastHelper;

public final class RewardVideoInteractionListener extends TtRewardInteractionListener {
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardBundle) {
        Logger.logError("是否发放奖励:" + isRewardValid + "，rewardType" + rewardType);
        // Only a valid reward shows the finish toast and sets the global AppUtils.enabled
        // flag; this class never clears it.
        if (isRewardValid) {
            ToastHelper.showResource(R.string.text_video_finish);
            AppUtils.enabled = true;
        }
    }
}
