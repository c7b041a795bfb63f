package com.dratefen.toolbox.mvvm.vm;

import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;

import app.image.tools.AppVersionCallback;
import app.image.tools.AppVersionSaveAction;
import app.net.api.UserRepository;
import app.network.RequestHelper;
import command.BindingCommand;

/**
 * The operator's version form (fragment_version_config): version name, code, update notes and
 * download url, loaded from the version on offer and saved back. The binding (first..fourthText),
 * its listeners (first..fourthValue) and the callbacks (version..url) name the same four fields.
 */
public final class AppVersionVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final ObservableField<String> version = new ObservableField<>("");
    public final ObservableField<String> firstText = this.version;
    public final ObservableField<String> firstValue = this.version;
    public final ObservableField<String> versionCode = new ObservableField<>("");
    public final ObservableField<String> secondText = this.versionCode;
    public final ObservableField<String> secondValue = this.versionCode;
    public final ObservableField<String> message = new ObservableField<>("");
    public final ObservableField<String> thirdText = this.message;
    public final ObservableField<String> thirdValue = this.message;
    public final ObservableField<String> url = new ObservableField<>("");
    public final ObservableField<String> fourthText = this.url;
    public final ObservableField<String> fourthValue = this.url;
    public final BindingCommand clickCommand = new BindingCommand(new AppVersionSaveAction(this));

    public AppVersionVM() {
        super(new UserRepository());
        RequestHelper.request(() -> RequestHelper.getApiService().getAppVersion(), new AppVersionCallback(this, 0), null, this, 52);
    }
}
