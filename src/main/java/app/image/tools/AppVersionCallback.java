package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.AppVersionVM;

import app.common.Intrinsics;
import app.data.model.VersionInfo;
import app.functional.UnitValue;
import app.json.JsonUtil;
import app.util.ToastHelper;
import functional.callback.Callback1;

/**
 * Type 0 handles fetched version info, and any other type handles the save result.
 */
public final class AppVersionCallback implements Callback1 {

    public final int type;
    public final AppVersionVM viewModel;

    public AppVersionCallback(AppVersionVM appVersionVM, int i) {
        this.type = i;
        this.viewModel = appVersionVM;
    }

    @Override
    public final Object invoke(Object obj) {
        AppVersionVM appVersionVM = this.viewModel;
        switch (this.type) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The dialog is closed before parsing, so it is closed even when decoding fails.
                appVersionVM.dismissDialog();
                VersionInfo versionInfo = (VersionInfo) JsonUtil.fromJson(VersionInfo.class, com.bumptech.glide.ResponseDecoder.decode(it));
                // A null parse result leaves the form fields as they were.
                if (versionInfo != null) {
                    ObservableField<String> observableField = appVersionVM.version;
                    observableField.set(versionInfo.getVersion());
                    // versionCode must be present in the parsed data, because toString is called
                    // on it directly.
                    appVersionVM.versionCode.set(versionInfo.getVersionCode().toString());
                    appVersionVM.message.set(versionInfo.getMessage());
                    appVersionVM.url.set(versionInfo.getUrl());
                }
                return UnitValue.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                ToastHelper.showResource(R.string.text_save_success);
                appVersionVM.dismissDialog();
                return UnitValue.INSTANCE;
        }
    }

}
