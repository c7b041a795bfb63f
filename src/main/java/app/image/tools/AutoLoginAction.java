/*
 * Fires the login view model's forget event when the stored login user has no id; when an id is
 * present it does nothing.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.image.AppPrefs;
import com.dratefen.toolbox.mvvm.vm.LoginVM;

public final class AutoLoginAction implements VoidCallback {
    public final LoginVM viewModel;

    public AutoLoginAction(LoginVM loginVM) {
        viewModel = loginVM;
    }

    @Override
    public void call() {
        if (AppPrefs.getLoginUser().getId() == null) {
            viewModel.forgetEvent.call();
        }
    }
}
