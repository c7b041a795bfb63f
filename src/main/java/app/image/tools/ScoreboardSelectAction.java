/*
 * Binding action that publishes the item's ScoreEntity on the view model's selectEvent, so
 * observers receive the chosen entry.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public final class ScoreboardSelectAction implements VoidCallback {
    public final ScoreboardVM vm;
    public final ScoreboardItemViewModel2 item;

    public ScoreboardSelectAction(ScoreboardVM viewModel, ScoreboardItemViewModel2 item) {
        this.vm = viewModel;
        this.item = item;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.vm.selectEvent.setValue(this.item.entity);
    }
}
