/*
 * Publishes the value 2 to the view model's markEvent when called, replacing whatever value the
 * event held before.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MarkViewModel;

import app.binding.command.VoidCallback;

public final class MarkSetTwoCommand implements VoidCallback {
    public final MarkViewModel viewModel;

    public MarkSetTwoCommand(MarkViewModel markViewModel) {
        this.viewModel = markViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.markEvent.setValue(2);
    }
}
