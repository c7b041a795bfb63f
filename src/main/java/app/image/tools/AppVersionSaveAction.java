/*
 * Collects the four version fields from AppVersionVM into a new VersionInfo and sends it as a save
 * request, whose result AppVersionCallback handles with type 1. Every field is required: a null
 * field or a non-numeric version code ends the call silently, before any dialog or request.
 */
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
        String version = (String) appVersionVM.version.get();
        if (version == null) {
            return;
        }
        versionInfo.setVersion(version);
        String versionCode = (String) appVersionVM.versionCode.get();
        if (versionCode == null) {
            return;
        }
        // The version code text must be a decimal integer, or the call ends without sending a
        // request.
        try {
            versionInfo.setVersionCode(Integer.parseInt(versionCode));
        } catch (NumberFormatException e) {
            return;
        }
        String message = (String) appVersionVM.message.get();
        if (message == null) {
            return;
        }
        versionInfo.setMessage(message);
        String url = (String) appVersionVM.url.get();
        if (url == null) {
            return;
        }
        versionInfo.setUrl(url);
        // The dialog opens after all fields are read.
        appVersionVM.showDialog("请稍后...");
        // AppVersionCallback with type 1 shows the success toast and dismisses this dialog.
        RequestHelper.request(new ActionRunner(versionInfo, 27), new AppVersionCallback(appVersionVM, 1), null, appVersionVM, 52);
    }
    
}
