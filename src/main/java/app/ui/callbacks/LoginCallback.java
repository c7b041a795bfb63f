/*
 * Two reactions of the login screen sit behind one Kotlin function, and the id picks which one
 * runs. Id 0 shows the privacy dialog with a u52e_2 action built from the screen and the incoming
 * Integer. Any other id makes the login attempt depend on the view model's rememberPassword field.
 * On the login path, a loading indicator is shown before MediaActions.loginWeChat is called.
 */
package app.ui.callbacks;

import androidx.camera.camera2.interop.u52e_2;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import app.image.MediaActions;
import app.listener.DialogHelper;
import com.dratefen.toolbox.mvvm.ui.LoginUI;
import com.dratefen.toolbox.mvvm.vm.LoginVM;
import com.ms.mvvmpower.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback implements Function1 {
    // Selects which callback body invoke() runs.
    public final int id;
    public final LoginUI ui;

    public LoginCallback(LoginUI loginUI, int i) {
        this.id = i;
        this.ui = loginUI;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseActivity baseActivity = this.ui;
        switch (this.id) {
            case 0: {
                Integer num = (Integer) obj;
                int i = LoginUI.$stable;
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                u52e_2 action = new u52e_2(baseActivity, num);
                dialogHelper.getClass();
                DialogHelper.showPrivacyDialog(baseActivity, action);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) obj;
                int i = LoginUI.$stable;
                // Login goes ahead only when rememberPassword holds TRUE. Null or false instead
                // sets loginEvent to 2 (the privacy dialog).
                if (!Intrinsics.areEqual(((LoginVM) baseActivity.getViewModel()).rememberPassword.get(), Boolean.TRUE)) {
                    ((LoginVM) baseActivity.getViewModel()).loginEvent.setValue(2);
                } else {
                    // Loading is shown before the call. If loginWeChat returns false, it is
                    // dismissed right away. If it returns true, this method leaves it showing.
                    BaseActivity.showLoading(baseActivity, App.Companion.getString(R.string.logining));
                    MediaActions.INSTANCE.getClass();
                    if (!MediaActions.loginWeChat(baseActivity)) {
                        baseActivity.dismissLoading();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
