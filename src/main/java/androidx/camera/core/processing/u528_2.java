/*
 * Runnable that holds three captured objects and a selector Ϳ, so a three-argument call can be
 * queued on an executor and run later. Cases 0 to 4 cast the objects and forward them to static
 * methods of CameraX surface processing and audio classes. Case 5 and every higher value deliver a
 * call's outcome to a CallCallback. Casting happens only in run(), so a wrong pairing surfaces
 * there.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;

import call.CallCallback;
import call.CallHolder;
import call.CallInstance;
import call.CallResponse;

public final class u528_2 implements Runnable {
    public final int Ϳ;
    public final Object Ԩ;
    public final Object ԩ;
    public final Object Ԫ;

    /**
     * Ϳ is the third parameter here, after two of the objects, unlike the order of the fields.
     */
    public u528_2(Object first, Object second, int i, Object third) {
        this.Ϳ = i;
        this.Ԩ = first;
        this.ԩ = second;
        this.Ԫ = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.Ϳ;
        Object third = this.Ԫ;
        Object second = this.ԩ;
        Object first = this.Ԩ;
        switch (i) {
            case 0:
                DefaultSurfaceProcessor.ՠ((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third);
                return;
            case 1:
                InternalImageProcessor.Ϳ((InternalImageProcessor) first, (ImageProcessor.Request) second, (CallbackToFutureAdapter.Completer) third);
                return;
            case 2:
                SurfaceProcessorNode.Ԩ((SurfaceProcessorNode) first, (SurfaceEdge) second, (Map.Entry) third);
                return;
            case 3:
                AudioSource.ՠ((AudioSource) first, (Executor) second, (AudioSource.AudioSourceCallback) third);
                return;
            case 4:
                BufferedAudioStream.ԩ((BufferedAudioStream) first, (AudioStream.AudioStreamCallback) second, (Executor) third);
                return;
            case 5:
                CallHolder holder = (CallHolder) first;
                CallCallback responseCallback = (CallCallback) second;
                CallResponse response = (CallResponse) third;
                CallInstance callInstance = (CallInstance) holder.call;
                // A call cancelled through its delegate is reported as a failure with
                // IOException("Canceled") even though a response is held, so the callback never
                // gets a response for a cancelled call.
                if (callInstance.delegate.isCanceled()) {
                    responseCallback.onFailure(callInstance, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(callInstance, response);
                    return;
                }
            // Every Ϳ above 5 lands here and passes the captured Throwable to onFailure without
            // checking for cancellation.
            default:
                CallHolder failedHolder = (CallHolder) first;
                CallCallback responseCallback2 = (CallCallback) second;
                Throwable t = (Throwable) third;
                responseCallback2.onFailure((CallInstance) failedHolder.call, t);
                return;
        }
    }
}
