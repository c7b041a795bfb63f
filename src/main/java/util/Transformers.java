package util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The usual RxUtils transformer: the upstream works on the io scheduler and its results arrive on
 * the main thread.
 */
public final class Transformers implements ObservableTransformer {
    private static final Transformers IO_TO_MAIN = new Transformers();

    private Transformers() {
    }

    public static Transformers ioToMain() {
        return IO_TO_MAIN;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
