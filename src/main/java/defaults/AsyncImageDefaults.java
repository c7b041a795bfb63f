package defaults;

import functional.callback.Callback1;

/**
 * Callbacks left at their defaults. Kind 2: a request's error callback, which adds nothing to the
 * observer's own handling (the message shown, 1008 and 1009).
 */
public final class AsyncImageDefaults implements Callback1 {
    public final int kind;

    public AsyncImageDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
