package androidx.camera.core.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for CameraX's LiveDataObservable (CameraX isn't served here): a value kept in
 * LiveData and fetched on the main thread. Only the member the merged callback class u37f calls.
 */
public final class LiveDataObservable {
    final MutableLiveData<Object> liveData = new MutableLiveData<>();

    /** fetchData's resolver: hands the current value to the completer on the main thread. */
    public static Object resolveFuture(LiveDataObservable observable, CallbackToFutureAdapter.Completer completer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value = observable.liveData.getValue();
            if (value == null) {
                completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
            } else {
                completer.set(value);
            }
        });
        return observable + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }
}
