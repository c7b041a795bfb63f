package app.functional;

import functional.callback.Action;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's {@code lazy(initializer)}: the value is built on first use, under a lock.
 */
public final class Lazies {
    private Lazies() {
    }

    public static SynchronizedLazy lazyOf(Function0 initializer) {
        return new SynchronizedLazy(asAction(initializer));
    }

    /** Every Action is a Function0; other Function0s are adapted. */
    public static Action asAction(Function0 function) {
        return function instanceof Action ? (Action) function : function::invoke;
    }
}
