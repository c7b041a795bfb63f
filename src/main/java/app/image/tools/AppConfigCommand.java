/*
 * Bound command that, when called, asks the owning view model to start AppConfigUI with no extras
 * bundle; it keeps no state beyond the view model reference.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.ui.AppConfigUI;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class AppConfigCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public AppConfigCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.startActivity(AppConfigUI.class, null);
    }
}
