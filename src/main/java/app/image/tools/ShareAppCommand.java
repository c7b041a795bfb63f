/*
 * When called, fires the view model's clearCacheEvent with no payload; whatever observes that
 * event does the work.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class ShareAppCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public ShareAppCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.clearCacheEvent.call();
    }
}
