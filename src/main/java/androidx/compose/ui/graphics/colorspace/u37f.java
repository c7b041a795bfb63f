package androidx.compose.ui.graphics.colorspace;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * An R8 lambda group of the project's; the int picks the member. Kind 0 (what
 * ColorSpaceHolder.createDefaultColorSpace() gives): the io-to-main transformer, so the work runs
 * on the io scheduler and its results arrive on the main thread, whichever of subscribeOn,
 * observeOn or compose it is handed to.
 */
public final class u37f implements ObservableTransformer {
    public final int kind;

    public u37f(int kind) {
        this.kind = kind;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        return util.Transformers.ioToMain().apply(upstream);
    }
}
