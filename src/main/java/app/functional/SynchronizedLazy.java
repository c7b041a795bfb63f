/*
 * Lazily computes one value under a lock, so the initializer runs at most once. getValue first
 * reads the volatile value without locking and returns it unless it is the UninitializedValue
 * sentinel. Otherwise it checks again inside the lock, runs the initializer, stores the result and
 * drops the initializer.
 */
package app.functional;

import java.io.Serializable;

import app.common.Intrinsics;
import functional.callback.Action;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Action initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(final Action action) {
        super();
        Intrinsics.checkNotNullParameter(action, "initializer");

        this.initializer = action;
        this.value = UninitializedValue.INSTANCE;
        // The instance itself is the lock, so outside code synchronizing on this object also
        // blocks initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current != (Object) uninitialized) {
            return current;
        }

        Object result;
        synchronized (lock) {
            result = value;
            // A second check is needed because another thread may have stored the value while this
            // one waited for the lock.
            if (result == (Object) uninitialized) {
                Action action = initializer;
                Intrinsics.checkNotNull(action);

                // If the initializer throws, value keeps the sentinel and the initializer is kept,
                // so the next call tries again.
                result = action.invoke();
                value = result;

                initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        Object value1 = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;

        boolean output1 = (value1 != uninitialized);

        String output2;
        if (output1) {
            output2 = String.valueOf(getValue());
        } else {
            output2 = "Lazy value not initialized yet.";
        }
        return output2;
    }
}
