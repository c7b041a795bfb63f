package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.ScoreboardUI;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

import app.common.Intrinsics;
import app.data.model.ScoreEntity;
import app.functional.UnitValue;
import app.image.tools.ScoreboardItemViewModel2;
import functional.callback.Callback1;

/**
 * Callbacks that update or add a scoreboard entry.
 */
public final class ScoreNameCallback implements Callback1 {
    public final int mode;
    public final ScoreboardUI ui;
    public final ScoreEntity score;

    // Mode 0: score of an entry changed
    public ScoreNameCallback(ScoreboardUI ui, ScoreEntity score) {
        this.mode = 0;
        this.ui = ui;
        this.score = score;
    }

    // Mode 1: name entered for an existing or new entry
    public ScoreNameCallback(ScoreEntity score, ScoreboardUI ui) {
        this.mode = 1;
        this.score = score;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object data) {
        Object r;
        switch (mode) {
            case 0: {
                // Score changed -> update entry
                invokeModeZero(((Integer) data).intValue());
                r = UnitValue.INSTANCE;
                break;
            }
            default: {
                // Name entered -> rename or add entry
                String str = (String) data;

                Intrinsics.checkNotNullParameter(str, "name");

                // A non-null score renames that entry in place. A null score means this callback
                // came from the add dialog.
                if (score != null) {
                    // Update existing score
                    score.setName(str);
                    ((ScoreboardVM) ui.getViewModel()).updateEntry(score);
                } else {
                    // Add new score
                    ScoreboardVM scoreboardVM = (ScoreboardVM) ui.getViewModel();
                    ScoreEntity newEntity = new ScoreEntity();
                    newEntity.setName(str);
                    // Insert before the last item
                    int entriesSize = scoreboardVM.entries.size() - 1;

                    scoreboardVM.entries.add(entriesSize, new ScoreboardItemViewModel2(scoreboardVM, newEntity, entriesSize));
                    scoreboardVM.fetchOnlineScoreboards();
                }
                r = UnitValue.INSTANCE;
            }
        }
        return r;
    }

    private void invokeModeZero(Object data) {
        ((ScoreboardVM) ui.getViewModel()).updateEntry(score);
    }
}
