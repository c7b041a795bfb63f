/*
 * A command that sets the mark view model's markEvent to 5, so observers of markEvent receive that
 * value.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.MarkViewModel;

public final class SetMarkModeFiveAction implements VoidCallback {
    public final MarkViewModel viewModel;

    public SetMarkModeFiveAction(MarkViewModel markViewModel) {
        viewModel = markViewModel;
    }

    @Override
    public void call() {
        this.viewModel.markEvent.setValue(5);
    }
}
