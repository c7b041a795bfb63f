/*
 * Fires the scoreboard view model's submitEvent with no value, leaving the work to whoever
 * observes that event.
 */
package u2bb;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public final class ScoreboardRefreshCommand implements VoidCallback {

    public final ScoreboardVM vm;

    public ScoreboardRefreshCommand(ScoreboardVM scoreboardVM) {
        vm = scoreboardVM;
    }

    @Override
    public void call() {
        vm.submitEvent.call();
    }
}
