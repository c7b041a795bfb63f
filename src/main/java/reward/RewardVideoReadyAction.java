package reward;

import com.dratefen.toolbox.mvvm.dialog.VipDialog;

import functional.callback.Action;

/**
 * Runs when the reward video (CSJ) is ready, just before it shows: closes the VIP prompt. The
 * reward itself is granted by the video's reward callback (AppUtils.enabled).
 */
public final class RewardVideoReadyAction implements Action {
    public final VipDialog dialog;

    public RewardVideoReadyAction(VipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
