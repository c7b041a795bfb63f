/*
 * Publishes the value 3 to the view model's markEvent when called, replacing whatever value the
 * event held before.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MarkViewModel;

import app.binding.command.VoidCallback;

public final class MarkSetThreeCommand implements VoidCallback {
    public final MarkViewModel viewModel;

    public MarkSetThreeCommand(MarkViewModel markViewModel) {
        this.viewModel = markViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.markEvent.setValue(3);
    }
}
