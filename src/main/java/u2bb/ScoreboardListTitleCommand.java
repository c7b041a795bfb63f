/*
 * Posts the tapped item's record on the list view model's loadingEvent, so observers of that event
 * receive the chosen scoreboard record.
 */
package u2bb;

import app.binding.command.VoidCallback;
import app.image.tools.ScoreboardItemVM;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;

public final class ScoreboardListTitleCommand implements VoidCallback {

    public final ScoreboardItemVM item;
    public final ScoreboardListVM vm;

    public ScoreboardListTitleCommand(ScoreboardItemVM scoreboardListItemVM, ScoreboardListVM scoreboardListVM) {
        this.vm = scoreboardListVM;
        this.item = scoreboardListItemVM;
    }

    @Override
    public void call() {
        ScoreboardListVM vm = this.vm;
        vm.loadingEvent.setValue(this.item.record);
    }
}
