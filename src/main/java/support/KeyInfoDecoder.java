package support;

import android.os.Looper;

public abstract class KeyInfoDecoder {
    /**
     * Throws unless called on the main thread: a bound list may only change there.
     */
    public static void ensureMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }
}
