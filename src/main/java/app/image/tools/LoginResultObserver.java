/*
 * Observer for the login response. On error, the base observer shows the message and the view
 * model's progress dialog is closed. On data, it posts a wx.login.finish event, closes the dialog
 * and finishes the screen. The kind field picks a switch branch, but the branches run identical
 * steps, so every value behaves the same.
 */
package app.image.tools;

import app.data.model.UserInfo;
import app.event.Event;
import app.net.callback.BaseObserver;
import app.util.EventBroadcaster;
import com.dratefen.toolbox.mvvm.vm.LoginVM;

public final class LoginResultObserver extends BaseObserver {
    /**
     * Branch selector set by the creator; LoginAction passes 0.
     */
    public final int kind;
    public final LoginVM viewModel;

    public LoginResultObserver(LoginVM loginVM, int i) {
        this.kind = i;
        viewModel = loginVM;
    }

    @Override
    public final void showErrorMessage(String str) {
        switch (kind) {
            case 0:
                super.showErrorMessage(str);
                this.viewModel.dismissDialog();
                return;
            default:
                super.showErrorMessage(str);
                this.viewModel.dismissDialog();
                return;
        }
    }

    @Override
    public final void onData(Object obj) {
        switch (kind) {
            case 0:
                handleLoginResult((UserInfo) obj);
                return;
            default:
                handleLoginResult((UserInfo) obj);
                return;
        }
    }

    public final void handleLoginResult(UserInfo userInfo) {
        switch (kind) {
            case 0:
                u796.u52a.ֈ(userInfo, "result");
                EventBroadcaster.postEvent(new Event("wx.login.finish"));
                this.viewModel.dismissDialog();
                this.viewModel.finish();
                return;
            default:
                u796.u52a.ֈ(userInfo, "result");
                EventBroadcaster.postEvent(new Event("wx.login.finish"));
                this.viewModel.dismissDialog();
                this.viewModel.finish();
                return;
        }
    }
}
