/*
 * Lazily computes one value with no locking and no volatile fields, so concurrent callers may each
 * run the initializer. The first getValue call runs the initializer, stores the result in place of
 * the UninitializedValue sentinel and drops the initializer.
 */
package app.functional;

import app.common.Intrinsics;
import functional.callback.Action;

public final class UnsyncLazy implements Lazy, java.io.Serializable {
    public Action initializer;
    public Object value;

    public UnsyncLazy(final Action act) {
        super();
        Intrinsics.checkNotNullParameter(act, "initializer");

        this.initializer = act;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current == (Object) uninitialized) {
            Action actLocal = this.initializer;
            // If an earlier initializer call threw, value still holds the sentinel and the
            // initializer is still set, so this call tries again.
            Intrinsics.checkNotNull(actLocal);

            current = actLocal.invoke();
            this.value = current;

            // Later calls never need the initializer, because value no longer holds the sentinel.
            this.initializer = null;
        }
        return current;
    }

    @Override
    public final String toString() {

        boolean output1 = (this.value != UninitializedValue.INSTANCE);
        String output2;
        if (output1) {
            output2 = String.valueOf(getValue());
        } else {
            output2 = "Lazy value not initialized yet.";
        }
        return output2;
    }
}
