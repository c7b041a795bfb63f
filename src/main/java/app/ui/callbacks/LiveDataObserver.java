package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observes a LiveData and hands each value to a callback. The kind tells the call sites apart and
 * does not change what happens.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Function1 callback;
    public final int kind;

    public LiveDataObserver(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
