package androidx.camera.camera2.interop;

import com.dratefen.toolbox.mvvm.vm.LoginVM;
import com.ms.mvvmpower.base.BaseActivity;

import dialog.DialogListener;

/**
 * Merged lambda holding two captured values (R8).
 * LoginCallback: the privacy dialog's "agree" on the login screen (Ϳ the screen, Ԩ what the user
 * had tapped: 1 account login, 2 WeChat login) ticks the agreement and goes on with that tap.
 * CameraCaptureClickListener: the ID-card camera screen and the file its photo is saved to, told
 * once the photo is saved.
 */
public final class u52e_2 implements DialogListener {
    public final Object Ϳ;
    public final Object Ԩ;

    public u52e_2(Object Ϳ, Object Ԩ) {
        this.Ϳ = Ϳ;
        this.Ԩ = Ԩ;
    }

    @Override
    public final void onLoginSelected() {
        LoginVM vm = (LoginVM) ((BaseActivity) this.Ϳ).getViewModel();
        vm.rememberPassword.set(Boolean.TRUE);
        if (Integer.valueOf(1).equals(this.Ԩ)) {
            vm.togglePasswordCommand.execute();
        } else {
            vm.forgetCommand.execute();
        }
    }
}
