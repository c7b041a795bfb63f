/*
 * Sends a signed-out user to the login screen.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.ui.LoginUI;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;
import app.image.AppPrefs;

public final class LoginGuardCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public LoginGuardCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        // A non-null id on the stored login user counts as signed in, so the call returns and
        // nothing opens.
        if (AppPrefs.getLoginUser().getId() != null) {
            return;
        }
        this.viewModel.startActivity(LoginUI.class, null);
    }
}
