package app.net.api;

import com.bumptech.glide.ResponseDecoder;
import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import app.network.ApiException;
import data.PurchaseResult;
import io.reactivex.rxjava3.functions.Function;
import json.JsonUtil;

/**
 * The pay order reply: an error becomes an ApiException; the encoded order is decoded into a
 * PurchaseResult, handed on inside the result so ErrorHandler can unwrap it.
 */
public final class ApiResultMapper implements Function<BaseResult<String>, BaseResult<PurchaseResult>> {
    public static final ApiResultMapper INSTANCE = new ApiResultMapper();

    @Override
    public final BaseResult<PurchaseResult> apply(BaseResult<String> result) {
        if (!result.isSuccess()) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        final PurchaseResult order = JsonUtil.fromJson(PurchaseResult.class, ResponseDecoder.decode(result.getData()));
        return new BaseResult<PurchaseResult>(result.getCode(), result.getMsg()) {
            @Override
            public PurchaseResult getData() {
                return order;
            }
        };
    }
}
