/*
 * Runnable that forwards two captured objects to one of six static methods on
 * DefaultSurfaceProcessor, SurfaceOutputImpl or SurfaceProcessorWithExecutor, chosen by Ϳ, so that
 * the call can be posted to an executor. Every Ϳ above 4 takes the default branch. The objects are
 * cast only inside run().
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class u52c_2 implements Runnable {
    public final int Ϳ;
    public final Object Ԩ;
    public final Object ԩ;

    /**
     * Ϳ comes first in this constructor, while the other dispatching runnables here take it after
     * their objects.
     */
    public u52c_2(int i, Object first, Object second) {
        this.Ϳ = i;
        this.Ԩ = first;
        this.ԩ = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.Ϳ;
        Object second = this.ԩ;
        Object first = this.Ԩ;
        switch (i) {
            case 0:
                DefaultSurfaceProcessor.Ԯ((DefaultSurfaceProcessor) first, (DefaultSurfaceProcessor.PendingSnapshot) second);
                return;
            case 1:
                SurfaceOutputImpl.ԩ((SurfaceOutputImpl) first, (AtomicReference) second);
                return;
            case 2:
                DefaultSurfaceProcessor.ԩ((DefaultSurfaceProcessor) first, (SurfaceOutput) second);
                return;
            case 3:
                DefaultSurfaceProcessor.Ԫ((DefaultSurfaceProcessor) first, (SurfaceRequest) second);
                return;
            case 4:
                SurfaceProcessorWithExecutor.Ϳ((SurfaceProcessorWithExecutor) first, (SurfaceRequest) second);
                return;
            default:
                SurfaceProcessorWithExecutor.Ԩ((SurfaceProcessorWithExecutor) first, (SurfaceOutput) second);
                return;
        }
    }
}
