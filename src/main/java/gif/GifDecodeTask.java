package gif;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava's {@code ObservableMap} under a project name: emits each item of the source passed through
 * the mapper. The int is the R8 merge id of the operator; 0, the only one used, is map.
 */
public class GifDecodeTask<T, R> extends reactive.Observable<R> {
    public GifDecodeTask(ObservableSource<T> source, Function<? super T, ? extends R> mapper, int kind) {
        super(reactive.Observable.toRx(source).map(mapper));
    }
}
