/*
 * Runs one of the confirmed reset choices from the scoreboard exit dialogs in ScoreboardActions.
 * Mode 1 submits the scores through the view model. Mode 0, mode 2 and any other mode reset the
 * scoreboard. Every mode returns UnitValue.INSTANCE.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.ScoreboardUI;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

import app.functional.UnitValue;
import functional.callback.Action;

/**
 * Reset action for scoreboard cover screen.
 */
public final class ScoreboardResetAction implements Action {
    /**
     * ScoreboardActions passes 0 for the reset-only dialog, 1 for save-and-reset and 2 for plain
     * reset.
     */
    public final int mode;
    public final ScoreboardUI ui;

    public ScoreboardResetAction(ScoreboardUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final Object invoke() {
        Object r;
        switch (mode) {
            case 0: {
                // Reset after confirmation
                ScoreboardUI baseActivity = this.ui;
                int i = ScoreboardUI.$stable;
                ((ScoreboardVM) baseActivity.getViewModel()).resetScoreboard();
                r = UnitValue.INSTANCE;
                break;
            }
            case 1: {
                // Save and reset
                ScoreboardUI baseActivity = this.ui;
                int i = ScoreboardUI.$stable;
                ((ScoreboardVM) baseActivity.getViewModel()).submitScores(true);
                r = UnitValue.INSTANCE;
                break;
            }
            default: {
                // Direct reset
                ScoreboardUI baseActivity = this.ui;
                int i = ScoreboardUI.$stable;
                ((ScoreboardVM) baseActivity.getViewModel()).resetScoreboard();
                r = UnitValue.INSTANCE;
                break;
            }
        }
        return r;
    }
}
