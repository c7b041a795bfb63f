package uea8;

import android.os.Looper;
import android.view.View;

import app.ui.click.ViewClickDisposable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An R8-merged Observable source; the int picks which one:
 * 0 - RxBinding's {@code ViewClickObservable}: emits Unit for each click on the view (source),
 * 1 - RxJava's {@code ObservableCreate}: the source (an ObservableOnSubscribe) pushes its items.
 */
public class u528_2<T> extends reactive.Observable<T> {
    public u528_2(Object source, int kind) {
        super(kind == 0 ? (ObservableSource<T>) clicks((View) source)
                : io.reactivex.rxjava3.core.Observable.create((ObservableOnSubscribe<T>) source));
    }

    private static ObservableSource<Object> clicks(View view) {
        return observer -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                observer.onSubscribe(Disposable.empty());
                observer.onError(new IllegalStateException(
                        "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
                return;
            }
            ViewClickDisposable listener = new ViewClickDisposable(view, observer);
            observer.onSubscribe(listener);
            view.setOnClickListener(listener);
        };
    }
}
