/*
 * A command for the mark-text screen. Each call fires the view model's reset event, and observers
 * of that event do the actual work.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;

public final class ForwardMarkTextSecondaryAction implements VoidCallback {
    public final MarkTextViewModel viewModel;

    public ForwardMarkTextSecondaryAction(MarkTextViewModel markTextViewModel) {
        this.viewModel = markTextViewModel;
    }

    @Override
    public void call() {
        this.viewModel.resetEvent.call();
    }
}
