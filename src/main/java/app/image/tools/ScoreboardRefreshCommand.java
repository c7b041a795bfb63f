/*
 * Runs submitScores(false) on the held ScoreboardVM each time the bound command fires, and keeps
 * no state of its own.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public final class ScoreboardRefreshCommand implements VoidCallback {
    public final ScoreboardVM vm;

    public ScoreboardRefreshCommand(ScoreboardVM scoreboardVM) {
        this.vm = scoreboardVM;
    }

    @Override
    public final void call() {
        this.vm.submitScores(false);
    }
}
