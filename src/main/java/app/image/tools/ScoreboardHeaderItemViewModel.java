/*
 * Header row of the scoreboard list that exposes two commands bound to the scoreboard view model.
 * One opens the scoreboard list screen, and the other starts adding an entry, subject to the entry
 * limit in ScoreboardAddAction.
 */
package app.image.tools;

import command.BindingCommand;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

public final class ScoreboardHeaderItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final BindingCommand addCommand;
    public final BindingCommand openListCommand;

    public ScoreboardHeaderItemViewModel(ScoreboardVM viewModel) {
        super(viewModel);
        this.openListCommand = new BindingCommand(new ScoreboardOpenListAction(viewModel));
        this.addCommand = new BindingCommand(new ScoreboardAddAction(viewModel));
    }

    @Override
    public final int getLayoutId() {
        return 1;
    }
}
