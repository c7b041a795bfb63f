/*
 * Only fires the view model's finishEvent; it reads and changes no other state.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;

import app.binding.command.VoidCallback;

public final class SaveWatermarkCommand implements VoidCallback {
    public final RemoveWatermarkViewModel viewModel;

    public SaveWatermarkCommand(RemoveWatermarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.finishEvent.call();
    }
}
