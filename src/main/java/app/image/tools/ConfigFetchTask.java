/*
 * Deferred request builder: invoke asks the API service for the config list with the two stored
 * integers, so the call is created each time invoke runs rather than when the task is constructed.
 */
package app.image.tools;

import functional.callback.Action;
import app.network.RequestHelper;

public final class ConfigFetchTask implements Action {

    public final int pageIndex;
    public final int pageSize;

    public ConfigFetchTask(int i, int i2) {
        this.pageIndex = i;
        this.pageSize = i2;
    }

    @Override
    public final Object invoke() {
        return RequestHelper.getApiService().getConfigList(pageIndex, pageSize);
    }

}
