package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's CameraRepository (CameraX isn't served here): the cameras of the
 * process and the future of their release. Only the member the merged callback class u37f calls.
 */
public final class CameraRepository {
    final Object camerasLock = new Object();
    CallbackToFutureAdapter.Completer deinitCompleter;

    /** The deinit future's resolver: keeps the completer until every camera is released. */
    public static Object resolveFuture(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        synchronized (repository.camerasLock) {
            repository.deinitCompleter = completer;
        }
        return "CameraRepository-deinit";
    }
}
