package app.net.api;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.mvvm.model.base.BaseResult;
import com.ms.mvvmpower.base.BaseModel;

import app.data.model.UserInfo;
import app.data.model.VersionInfo;
import app.image.AppPrefs;
import app.network.ApiException;
import app.network.RequestHelper;
import app.request.CodeLoginRequest;
import app.util.PreferencesStore;
import json.JsonUtil;
import reactive.ImageSource;

/**
 * The view models' model: the backend calls about the user and the app version, their results
 * mapped and kept (the version offered in config, the signed-in user in prefs login_user_info).
 */
public final class UserRepository extends BaseModel {
    public VersionInfo config;

    /**
     * The version the server offers; with none, an ApiException saying this is the latest.
     */
    public final ImageSource<VersionInfo> getConfig() {
        return RequestHelper.getApiService().getAppVersion().map((BaseResult<String> it) -> {
            if (it.getData() != null) {
                VersionInfo versionInfo = JsonUtil.fromJson(VersionInfo.class, com.bumptech.glide.ResponseDecoder.decode(it.getData()));
                this.config = versionInfo;
                return versionInfo;
            }
            throw new ApiException(App.Companion.getString(R.string.text_latest_tips));
        });
    }

    /**
     * The signed-in user as the server has it now, saved. No data keeps the local user; a user
     * without id signs the local one out.
     */
    public static ImageSource<UserInfo> fetchUserInfo() {
        UserInfo local = AppPrefs.getLoginUser();
        return RequestHelper.getApiService().getWechatUserInfo(String.valueOf(local.getId())).map((BaseResult<UserInfo> it) -> {
            UserInfo userInfo = it.getData();
            if (userInfo == null) {
                userInfo = local;
            } else if (userInfo.getId() == null) {
                AppPrefs.clearLoginInfo();
            } else {
                PreferencesStore.putString2("login_user_info", JsonUtil.toJson(userInfo));
            }
            return userInfo;
        });
    }

    /** WeChat sign-in with the code the WeChat app handed back. */
    public static ImageSource<UserInfo> loginWithCode(String code) {
        return RequestHelper.getApiService().loginWechat(new CodeLoginRequest(code)).map(LoginUserSaver.INSTANCE);
    }
}
