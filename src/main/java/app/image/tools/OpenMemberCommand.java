/*
 * When called, fires the view model's payEvent with no payload; whatever observes that event
 * decides the next screen.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class OpenMemberCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public OpenMemberCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.payEvent.call();
    }
}
