/*
 * When called, fires the view model's loginEvent with no payload; whatever observes that event
 * decides the next screen.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class OpenAccountCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public OpenAccountCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.loginEvent.call();
    }
}
