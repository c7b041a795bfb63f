/*
 * Opens the camera screen for a logged-in user. With no user id it shows the not-logged-in toast
 * and opens the login screen instead. Both paths share one startActivity call with no extras.
 */
package app.image.tools;

import android.os.Bundle;

import com.dratefen.toolbox.R;
import app.binding.command.VoidCallback;
import app.image.AppPrefs;
import app.util.ToastHelper;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;
import com.dratefen.toolbox.mvvm.ui.LoginUI;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

public final class WritingOpenCameraAction implements VoidCallback {
    public final WritingVM vm;

    public WritingOpenCameraAction(WritingVM vm) {
        this.vm = vm;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        Class<?> cls;
        // A null id on the stored login user counts as logged out.
        if (AppPrefs.getLoginUser().getId() == null) {
            ToastHelper.showResource(R.string.not_login_tips);
            cls = LoginUI.class;
        } else {
            cls = CameraImageTrUI.class;
        }
        this.vm.startActivity(cls, (Bundle) null);
    }
}
