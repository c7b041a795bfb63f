/*
 * Opens LoginUserUI when rememberPassword is true. When it is false or null, the command sets
 * loginEvent to 1 instead, for observers of that event.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.ui.LoginUserUI;
import com.dratefen.toolbox.mvvm.vm.LoginVM;

public final class OpenLoginUserAction implements VoidCallback {
    public final LoginVM viewModel;

    public OpenLoginUserAction(LoginVM loginVM) {
        viewModel = loginVM;
    }

    @Override
    public void call() {
        if (u796.u52a.Ԫ(viewModel.rememberPassword.get(), Boolean.TRUE)) {
            viewModel.startActivity(LoginUserUI.class, null);
        } else {
            viewModel.loginEvent.setValue(1);
        }
    }
}
