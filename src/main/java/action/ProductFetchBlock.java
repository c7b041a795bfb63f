package action;

import app.network.RequestHelper;
import functional.callback.Action;

/** Merged lambda: kind 24 asks the backend for the VIP plans (toolbox/vipLevel). */
public final class ProductFetchBlock implements Action {
    public final int kind;

    public ProductFetchBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return RequestHelper.getApiService().getVipLevels();
    }
}
