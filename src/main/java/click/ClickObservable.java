package click;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * RxJava's {@code ObservableCreate} under a project name: each subscriber gets an emitter that the
 * source pushes its items into. The int is the R8 merge id of the operator; 1, the only one used,
 * is create.
 */
public class ClickObservable<T> extends reactive.Observable<T> {
    public ClickObservable(ObservableOnSubscribe<T> source, int kind) {
        super(io.reactivex.rxjava3.core.Observable.create(source));
    }
}
