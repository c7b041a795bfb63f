package androidx.compose.ui.graphics.colorspace;

import com.dratefen.toolbox.R;
import com.ms.mvvmpower.base.MultiItemViewModel;

import binding.adapter.ItemBinding;
import binding.adapter.OnItemBind;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * An R8 lambda group of the project's; the int picks the member. Kind 0 (what
 * ColorSpaceHolder.createDefaultColorSpace() gives): the io-to-main transformer. Kind 26: the
 * ledger's rows (item_ledger_title for a header, layout id 2, else item_ledger). Kind 27: the text
 * mark screen's picture row (item_picture). Rows bind to variable 1.
 */
public final class u37f implements ObservableTransformer, OnItemBind {
    public final int kind;

    public u37f(int kind) {
        this.kind = kind;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        return util.Transformers.ioToMain().apply(upstream);
    }

    @Override
    public final void onItemBind(ItemBinding itemBinding, Object item) {
        switch (this.kind) {
            case 26:
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = ((MultiItemViewModel) item).getLayoutId() == 2 ? R.layout.item_ledger_title : R.layout.item_ledger;
                return;
            case 27:
                itemBinding.bindingVariable = 1;
                itemBinding.layoutRes = R.layout.item_picture;
                return;
            default:
                return;
        }
    }
}
