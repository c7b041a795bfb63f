package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.AppVersionVM;

import app.action.ActionRunner;
import app.binding.command.VoidCallback;
import app.data.model.VersionInfo;
import app.network.RequestHelper;

public final class AppVersionSaveAction implements VoidCallback {

    public final AppVersionVM viewModel;

    public AppVersionSaveAction(AppVersionVM appVersionVM) {
        this.viewModel = appVersionVM;
    }

    @Override
    public final void call() {
        AppVersionVM appVersionVM = this.viewModel;
        // The dialog opens before any field is read.
        appVersionVM.showDialog("请稍后...");
        VersionInfo versionInfo = new VersionInfo();
        // All four fields must be non-null. The first null field ends the call without sending a
        // request.
        String str = (String) appVersionVM.version.get();
        if (str == null) {
            return;
        }
        versionInfo.setVersion(str);
        String str2 = (String) appVersionVM.versionCode.get();
        if (str2 == null) {
            return;
        }
        // The version code text must be a decimal integer, or parseInt throws
        // NumberFormatException.
        versionInfo.setVersionCode(Integer.parseInt(str2));
        String str3 = (String) appVersionVM.message.get();
        if (str3 == null) {
            return;
        }
        versionInfo.setMessage(str3);
        String str4 = (String) appVersionVM.url.get();
        if (str4 == null) {
            return;
        }
        versionInfo.setUrl(str4);
        // Callback type 1 shows the save toast and closes the dialog.
        RequestHelper.request(new ActionRunner(versionInfo, 27), new AppVersionCallback(appVersionVM, 1), null, appVersionVM, 52);
    }
    
}
