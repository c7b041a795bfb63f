/*
 * When called, fires the view model's finishEvent once; whatever observes that event does the
 * work, and this command holds no other state.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class ClearCacheCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public ClearCacheCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.finishEvent.call();
    }
}
