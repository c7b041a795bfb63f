/*
 * A text-change callback for the login form. It sets passwordVisible to true only when both the
 * account and the password hold non-blank text.
 */
package app.image.tools;

import app.binding.command.ValueCallback;
import app.util.StringUtils;
import com.dratefen.toolbox.mvvm.vm.LoginVM;

public final class UpdateLoginEnabledAction implements ValueCallback {
    public final LoginVM viewModel;

    public UpdateLoginEnabledAction(LoginVM loginVM) {
        this.viewModel = loginVM;
    }

    @Override
    public void call(Object obj) {
        call((String) obj);
    }

    public void call(String val) {
        u796.u52a.ֈ(val, "t");
        // After the check on the passed value, that value is not used; both fields are read again
        // from the view model.
        this.viewModel.passwordVisible.set(StringUtils.isNotBlank((String) this.viewModel.account.get()) && StringUtils.isNotBlank((String) this.viewModel.password.get()));
    }
}
