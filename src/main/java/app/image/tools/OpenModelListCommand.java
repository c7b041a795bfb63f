/*
 * Bound command that asks the owning view model to start AIModelListUI with no extras bundle when
 * invoked; it holds only the view model reference.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.ui.AIModelListUI;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;

public final class OpenModelListCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public OpenModelListCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        this.viewModel.startActivity(AIModelListUI.class, null);
    }
}
