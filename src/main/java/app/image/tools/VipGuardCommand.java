/*
 * Routes a tap by login state: a user with no stored id goes to the login screen, while a
 * signed-in user only triggers the view model's toastEvent.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.ui.LoginUI;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.binding.command.VoidCallback;
import app.image.AppPrefs;

public final class VipGuardCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public VipGuardCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        // The id on the stored login user is the only sign-in test here.
        if (AppPrefs.getLoginUser().getId() == null) {
            this.viewModel.startActivity(LoginUI.class, null);
        } else {
            this.viewModel.toastEvent.call();
        }
    }
}
