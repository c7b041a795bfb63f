package asyncimage;

import functional.callback.Callback1;
import kotlin.Unit;

/**
 * Default callbacks of the optional callback arguments; kind picks which.
 */
public final class AsyncImageDefaults implements Callback1 {
    public final int kind;

    public AsyncImageDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // 5: the input dialog's text callback when none is given; the text is not used.
        return Unit.INSTANCE;
    }
}
