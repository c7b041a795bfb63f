/*
 * A command held by the main view model. Each call opens the MineUI screen with no extras.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.ui.MineUI;
import com.dratefen.toolbox.mvvm.vm.MainViewModel;

public final class OpenMineAction implements VoidCallback {
    public final MainViewModel mainViewModel;

    public OpenMineAction(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void call() {
        this.mainViewModel.startActivity(MineUI.class, null);
    }
}
