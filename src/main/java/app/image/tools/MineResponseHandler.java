/*
 * Receives results for several view-model requests, with kind choosing how each is handled. In
 * onData, kind 0 closes the dialog and compares versions, kind 1 closes the dialog and toasts that
 * clearing finished, and any other kind reloads user info. showErrorMessage closes the dialog for
 * kinds 0 and 1, and passes the message on to the base class for kind 0 and every other kind.
 */
package app.image.tools;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import app.data.model.VersionInfo;
import app.image.AppUtils;
import app.net.callback.BaseObserver;
import app.util.ContextHolder;
import app.util.ToastHelper;

public final class MineResponseHandler extends BaseObserver {
    // 0: update check result, 1: cache cleared, anything else: user info loaded
    public final int kind;
    public final MineViewModel viewModel;

    public MineResponseHandler(MineViewModel mineViewModel, int i) {
        this.kind = i;
        this.viewModel = mineViewModel;
    }

    @Override // app.net.callback.BaseObserver
    public final void onData(Object obj) {
        switch (this.kind) {
            case 0:
                VersionInfo versionInfo = (VersionInfo) obj;
                MineViewModel mineViewModel = this.viewModel;
                mineViewModel.dismissDialog();
                // Example: an installed code of 12 with a server code of 12 gives the
                // latest-version toast, while a server code of 13 posts the VersionInfo to
                // registerEvent instead. A null versionCode throws on intValue.
                if (AppUtils.getAppVersionCode() >= versionInfo.getVersionCode().intValue()) {
                    ToastHelper.showText(App.Companion.getString(R.string.text_latest_tips));
                    return;
                } else {
                    mineViewModel.registerEvent.setValue(versionInfo);
                    return;
                }
            case 1:
                this.viewModel.dismissDialog();
                ToastHelper.showText(ContextHolder.getString(R.string.clear_finish));
                return;
            default:
                this.viewModel.refreshUserInfo();
                return;
        }
    }

    @Override // app.net.callback.BaseObserver
    public final void showErrorMessage(String str) {
        switch (this.kind) {
            // Kind 1 ends here without the base error handling.
            case 1:
                this.viewModel.dismissDialog();
                return;
            case 0:
                // There is no break, so kind 0 falls through to the base error handling after
                // closing the dialog.
                this.viewModel.dismissDialog();
            default:
                super.showErrorMessage(str);
                return;
        }
    }
}
