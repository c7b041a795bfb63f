/*
 * Sends the view model's currentTitle through finishEvent, so observers receive the title as it is
 * at the moment of the call.
 */
package u2bb;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public final class ScoreboardTitleCommand implements VoidCallback {

    public final ScoreboardVM vm;

    public ScoreboardTitleCommand(ScoreboardVM scoreboardVM) {
        vm = scoreboardVM;
    }

    @Override
    public void call() {
        ScoreboardVM scoreboardVM = vm;
        scoreboardVM.finishEvent.setValue(scoreboardVM.currentTitle);
    }
}
