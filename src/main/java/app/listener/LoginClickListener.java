/*
 * Click handler for the LoginDialog, keyed by the index set at construction. Index 0 closes the
 * dialog and index 1 toggles the agreement mark. Any other index acts as the login button, which
 * runs the dialog's callback only once the mark is set. The agreement state lives only in
 * ivAgree's selected flag, which the toggle and the login branch share.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import com.dratefen.toolbox.databinding.DialogLoginBinding;
import com.dratefen.toolbox.mvvm.dialog.LoginDialog;

public final class LoginClickListener implements View.OnClickListener {
    public final int switching_field;
    public final LoginDialog this_switching_field;

    public LoginClickListener(LoginDialog dialog, int i) {
        this.switching_field = i;
        this.this_switching_field = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                LoginDialog loginDialog = this.this_switching_field;
                int i = LoginDialog.$stable;
                loginDialog.dismiss();
                return;
            case 1:
                LoginDialog loginDialog2 = this.this_switching_field;
                int i2 = LoginDialog.$stable;
                ImageView ivAgree = ((DialogLoginBinding) loginDialog2.binding).ivAgree;
                // Flips the selected flag; the dialog stays open.
                ivAgree.setSelected(!ivAgree.isSelected());
                return;
            default:
                LoginDialog loginDialog3 = this.this_switching_field;
                int i3 = LoginDialog.$stable;
                ImageView ivAgree2 = ((DialogLoginBinding) loginDialog3.binding).ivAgree;
                // With the mark set, callback runs before dismiss.
                if (ivAgree2.isSelected()) {
                    loginDialog3.callback.invoke();
                    loginDialog3.dismiss();
                    return;
                }
                // Agreement not ticked yet: ask for it first.
                DialogHelper.showPrivacyDialog(loginDialog3.activity,
                        new androidx.camera.camera2.internal.compat.workaround.u37f(loginDialog3, 8));
                return;
        }
    }
}
