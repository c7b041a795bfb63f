/*
 * When called, fires the view model's refreshEvent; the observer of that event decides what
 * follows, and nothing else happens here.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class ExitCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public ExitCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.refreshEvent.call();
    }
}
