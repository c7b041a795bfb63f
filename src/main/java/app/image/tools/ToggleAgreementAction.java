/*
 * Flips the login view model's rememberPassword flag. True becomes false, and false or null
 * becomes true, so toggling from an unset state turns it on.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.LoginVM;

public final class ToggleAgreementAction implements VoidCallback {
    public final LoginVM viewModel;

    public ToggleAgreementAction(LoginVM loginVM) {
        viewModel = loginVM;
    }

    @Override
    public void call() {
        LoginVM vm = viewModel;

        Object current = vm.rememberPassword.get();
        Boolean trueVal = Boolean.TRUE;
        ObservableField observableField = vm.rememberPassword;
        if (u796.u52a.Ԫ(current, trueVal)) {
            observableField.set(Boolean.FALSE);
        } else {
            observableField.set(trueVal);
        }
    }
}
