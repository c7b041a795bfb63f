package app.net.api;

import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import app.data.model.UserInfo;
import app.network.ApiException;
import app.util.PreferencesStore;
import io.reactivex.rxjava3.functions.Function;
import json.JsonUtil;

/**
 * A sign-in's reply: the user is saved as the signed-in one (prefs login_user_info), or the
 * server's refusal goes on as an ApiException.
 */
public final class LoginUserSaver implements Function<BaseResult<UserInfo>, UserInfo> {
    public static final LoginUserSaver INSTANCE = new LoginUserSaver();

    @Override
    public final UserInfo apply(BaseResult<UserInfo> result) {
        if (!result.isSuccess()) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        UserInfo userInfo = result.getData();
        PreferencesStore.putString2("login_user_info", JsonUtil.toJson(userInfo));
        return userInfo;
    }
}
