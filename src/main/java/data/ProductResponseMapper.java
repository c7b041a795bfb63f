package data;

import com.dratefen.toolbox.mvvm.model.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

import app.data.model.VipProduct;
import app.network.ApiException;
import io.reactivex.rxjava3.functions.Function;

/** The VIP plan list reply: an error becomes an ApiException; the plans are kept in products. */
public final class ProductResponseMapper implements Function<BaseResult<List<VipProduct>>, List<VipProduct>> {
    public static final ProductResponseMapper INSTANCE = new ProductResponseMapper();
    /** The VIP plans fetched so far (VipVM reuses them). */
    public static final ArrayList products = new ArrayList();

    @Override
    public final List<VipProduct> apply(BaseResult<List<VipProduct>> result) {
        if (!result.isSuccess()) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        products.clear();
        if (result.getData() != null) {
            products.addAll(result.getData());
        }
        return new ArrayList<>(products);
    }
}
