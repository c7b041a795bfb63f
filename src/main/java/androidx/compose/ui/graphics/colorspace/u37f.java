package androidx.compose.ui.graphics.colorspace;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.MultiItemViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.action.ColorSpaceOption;
import binding.adapter.ItemBinding;
import binding.adapter.OnItemBind;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Small stateless callbacks told apart by kind (an R8 lambda group; only its package is
 * Compose's): 0 and 1 the io-to-main transformer (subscribe on io, observe on main), 13 the
 * ColorSpaceOption NONE, 14 and 15 SmartRefreshLayout's default header and footer, 21 the home
 * grid's item layouts.
 */
public final class u37f implements ObservableTransformer<Object, Object>, ColorSpaceOption,
        DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator, OnItemBind {
    public final int kind;

    public u37f(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public ObservableSource<Object> apply(@NonNull Observable<Object> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    @Override
    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new ClassicsHeader(context);
    }

    @NonNull
    @Override
    public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new ClassicsFooter(context);
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, Object item) {
        switch (kind) {
            case 21:
                // Section titles (HomeItemVM, whose getLayoutId() is 1) and tool tiles both bind
                // their view model as "item" (BR id 1).
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = ((MultiItemViewModel<?>) item).getLayoutId() == 1
                        ? R.layout.item_func_title : R.layout.item_function;
                return;
            default:
                return;
        }
    }
}
