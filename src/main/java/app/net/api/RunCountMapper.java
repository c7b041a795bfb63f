package app.net.api;

import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import app.network.RequestHelper;
import io.reactivex.rxjava3.functions.Function;

/**
 * The channel report at start: sends the channel, the flag it is given and the app's version code
 * to common/config and gives the server's reply (the encoded ad settings).
 */
public final class RunCountMapper implements Function<Integer, BaseResult<String>> {
    public final String channel;
    public final long versionCode;

    public RunCountMapper(String channel, long versionCode) {
        this.channel = channel;
        this.versionCode = versionCode;
    }

    @Override
    public final BaseResult<String> apply(Integer flag) {
        return reactive.Observable.toRx(RequestHelper.getApiService().getConfig(channel, flag, versionCode)).blockingFirst();
    }
}
