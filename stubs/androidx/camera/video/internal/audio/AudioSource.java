package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's AudioSource (CameraX isn't served here; no audio is recorded). Only the
 * member the merged callback class u37f calls.
 */
public final class AudioSource {
    boolean released;

    /** release()'s resolver: marks the source released and completes the future. */
    public static Object resolveFuture(AudioSource source, CallbackToFutureAdapter.Completer completer) {
        source.released = true;
        completer.set(null);
        return "AudioSource-release";
    }
}
