package androidx.compose.ui.graphics.colorspace;

import com.dratefen.toolbox.R;

import binding.adapter.ItemBinding;
import binding.adapter.OnItemBind;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * An R8 lambda group of the project's; the int picks the member. Kind 0 (what
 * ColorSpaceHolder.createDefaultColorSpace() gives): the io-to-main transformer, so the work runs
 * on the io scheduler and its results arrive on the main thread, whichever of subscribeOn,
 * observeOn or compose it is handed to. Kinds 22 to 25 bind the image tools' list rows (variable
 * 1): 22 the filter list, 23 the filter tool's pictures, 24 the split tool's pictures, 25 its
 * pieces.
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
        itemBinding.bindingVariable = 1;
        switch (kind) {
            case 22:
                itemBinding.layoutRes = R.layout.item_filter_list;
                break;
            case 23:
                itemBinding.layoutRes = R.layout.item_image_filter;
                break;
            case 24:
                itemBinding.layoutRes = R.layout.item_image_list_split;
                break;
            default:
                itemBinding.layoutRes = R.layout.item_image_split;
                break;
        }
    }
}
