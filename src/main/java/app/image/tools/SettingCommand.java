/*
 * Bound command that asks the owning view model to start SettingUI with no extras bundle when
 * invoked; it holds only the view model reference.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.ui.SettingUI;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class SettingCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public SettingCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.startActivity(SettingUI.class, null);
    }
}
