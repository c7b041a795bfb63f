package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's WaitForRepeatingRequestStart (CameraX isn't served here): the future
 * that completes once the repeating request starts. Only the member the merged callback class
 * u37f calls.
 */
public final class WaitForRepeatingRequestStart {
    CallbackToFutureAdapter.Completer startStreamingCompleter;

    /** The start-streaming future's resolver: keeps the completer for the first frame. */
    public static Object resolveFuture(WaitForRepeatingRequestStart start, CallbackToFutureAdapter.Completer completer) {
        start.startStreamingCompleter = completer;
        return "WaitForRepeatingRequestStart[" + start + "]";
    }
}
