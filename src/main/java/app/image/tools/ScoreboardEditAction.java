/*
 * Binding action that sends the item's ScoreEntity through titleEvent. ScoreboardAddAction fires
 * the same event with no value, while observers here receive this entity.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public final class ScoreboardEditAction implements VoidCallback {
    public final ScoreboardVM vm;
    public final ScoreboardItemViewModel2 item;

    public ScoreboardEditAction(ScoreboardVM viewModel, ScoreboardItemViewModel2 item) {
        this.vm = viewModel;
        this.item = item;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.vm.titleEvent.setValue(this.item.entity);
    }
}
