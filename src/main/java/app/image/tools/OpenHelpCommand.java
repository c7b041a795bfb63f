/*
 * When called, fires the view model's exitEvent with no payload; whatever observes that event
 * decides what follows.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class OpenHelpCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public OpenHelpCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.exitEvent.call();
    }
}
