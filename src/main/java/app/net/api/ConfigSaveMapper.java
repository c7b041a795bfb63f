package app.net.api;

import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import app.network.ApiException;
import app.util.PreferencesStore;
import io.reactivex.rxjava3.functions.Function;

/**
 * Keeps the ad settings of the channel report's reply, as sent (AppPrefs.getAppConfig decodes
 * them); a refusal goes on as an ApiException.
 */
public final class ConfigSaveMapper implements Function<BaseResult<String>, Boolean> {
    public static final ConfigSaveMapper INSTANCE = new ConfigSaveMapper();

    @Override
    public final Boolean apply(BaseResult<String> result) {
        if (!result.isSuccess()) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        PreferencesStore.putString2("app_config_data_v3", result.getData());
        return Boolean.TRUE;
    }
}
