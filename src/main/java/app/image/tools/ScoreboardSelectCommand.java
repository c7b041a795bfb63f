/*
 * Reports a chosen scoreboard record back to its list: firing it puts the parent item's record id
 * into the list view model's finishEvent, where observers of that event receive it.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;

public final class ScoreboardSelectCommand implements VoidCallback {
    public final ScoreboardItemVM parent;

    public final ScoreboardListVM vm;

    public ScoreboardSelectCommand(ScoreboardItemVM scoreboardItemVM, ScoreboardListVM scoreboardListVM) {
        this.vm = scoreboardListVM;
        this.parent = scoreboardItemVM;
    }

    @Override // app.binding.command.VoidCallback
    public final void call() {
        this.vm.finishEvent.setValue(this.parent.record.getId());
    }
}
