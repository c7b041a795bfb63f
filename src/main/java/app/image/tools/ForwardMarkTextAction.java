/*
 * A command for the mark-text screen. Each call fires the view model's save event, and whoever
 * observes that event does the work.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;

public final class ForwardMarkTextAction implements VoidCallback {
    public final MarkTextViewModel viewModel;

    public ForwardMarkTextAction(MarkTextViewModel markTextViewModel) {
        viewModel = markTextViewModel;
    }

    @Override
    public void call() {
        this.viewModel.saveEvent.call();
    }
}
