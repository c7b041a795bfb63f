/*
 * Posts the entity of its bound scoreboard item to the view model's resetEvent. The item is fixed
 * at construction, but its entity is read at call time.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

import app.binding.command.VoidCallback;

public final class ScoreSortCommand implements VoidCallback {
    public final ScoreboardItemViewModel2 score;
    public final ScoreboardVM viewModel;

    public ScoreSortCommand(ScoreboardVM scoreboardVM, ScoreboardItemViewModel2 scoreboardItemViewModel2) {
        this.viewModel = scoreboardVM;
        this.score = scoreboardItemViewModel2;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.resetEvent.setValue(this.score.entity);
    }
}
