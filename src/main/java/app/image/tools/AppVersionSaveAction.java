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
        // The version code text must be a decimal integer, or the call ends without sending a
        // request.
        try {
            versionInfo.setVersionCode(Integer.parseInt(str2));
        } catch (NumberFormatException e) {
            return;
        }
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
        // The dialog opens after all fields are read.
        appVersionVM.showDialog("请稍后...");
        // Callback type 1 shows the save toast and closes the dialog.
        RequestHelper.request(new ActionRunner(versionInfo, 27), new AppVersionCallback(appVersionVM, 1), null, appVersionVM, 52);
    }
    
}
