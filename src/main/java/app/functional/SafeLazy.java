/*
 * Lazily computes one value, letting several threads run the initializer at once but keeping only
 * the first result. The value field starts at the UninitializedValue sentinel, and getValue
 * returns it directly once it holds anything else. Otherwise getValue runs the initializer and
 * tries a compare-and-set from the sentinel to its result. The thread that wins clears the
 * initializer, and the others read back whatever was stored.
 */
package app.functional;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.common.Intrinsics;
import functional.callback.Action;

public final class SafeLazy implements Lazy, Serializable {

    public SafeLazy(final Action action) {
        super();
        Intrinsics.checkNotNullParameter(action, "initializer");

        this.initializer = action;
        this.Ԩ = UninitializedValue.INSTANCE;
    }

    public volatile Action initializer;
    // Holds the value; valueUpdater looks this field up by its name.
    public volatile Object Ԩ;

    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        valueUpdater =
                AtomicReferenceFieldUpdater.newUpdater(
                        SafeLazy.class,
                        Object.class,
                        "\u0528");
    }

    @Override
    public final Object getValue() {
        Object current = this.Ԩ;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current != (Object) uninitialized) {
            return current;
        }

        // A null initializer means another thread already stored the value, so the read at the end
        // returns that value.
        Action actLocal = this.initializer;
        if (actLocal != null) {

            // The initializer runs outside any lock, so callers racing here may each invoke it,
            // while only one result is kept.
            Object value2 = actLocal.invoke();
            boolean success1 = false;
            boolean success2 = true;
            while (success2) {
                if (valueUpdater.compareAndSet(this, (Object) uninitialized, value2)) {
                    success1 = true;
                    break;
                }
                // The loop retries only while the field still holds the sentinel; once another
                // thread has stored a value, this result is dropped and the stored one is
                // returned.
                success2 = (valueUpdater.get(this) == (Object) uninitialized);
            }
            if (success1) {
                this.initializer = null;
                return value2;
            }
        }
        return this.Ԩ;
    }

    @Override
    public final String toString() {
        boolean output1 = (this.Ԩ != UninitializedValue.INSTANCE);
        String output2;
        if (output1) {
            // The value is already set here, so getValue only returns it and runs no initializer.
            output2 = String.valueOf(getValue());
        } else {
            output2 = "Lazy value not initialized yet.";
        }
        return output2;
    }
}
