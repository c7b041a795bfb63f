package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Stand-in for CameraX's Futures (CameraX isn't served here). Only the member the merged
 * callback class u37f calls.
 */
public final class Futures {
    private Futures() {
    }

    /** nonCancellationPropagating's resolver: passes the input's outcome on to the completer. */
    public static Object resolveFuture(ListenableFuture future, CallbackToFutureAdapter.Completer completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, Runnable::run);
        return "nonCancellationPropagating[" + future + "]";
    }
}
