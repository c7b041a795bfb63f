/*
 * Runnable that performs one call on a single captured target, chosen by Ϳ. The calls are:
 * lowering a SettableSurface's use count, closing a SurfaceOutput, declining a SurfaceRequest, or
 * handing the target to a static method of DefaultSurfaceProcessor or SurfaceProcessorNode.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class u780_2 implements Runnable {
    public final int Ϳ;
    public final Object Ԩ;

    public u780_2(Object target, int i) {
        this.Ϳ = i;
        this.Ԩ = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.Ϳ;
        Object target = this.Ԩ;
        switch (i) {
            case 0:
                ((SurfaceEdge.SettableSurface) target).decrementUseCount();
                return;
            case 1:
                ((SurfaceOutput) target).close();
                return;
            case 2:
                ((SurfaceRequest) target).willNotProvideSurface();
                return;
            case 3:
                DefaultSurfaceProcessor.Ϳ((CallbackToFutureAdapter.Completer) target);
                return;
            case 4:
                DefaultSurfaceProcessor.֏((DefaultSurfaceProcessor) target);
                return;
            // Every Ϳ above 4 passes the target to SurfaceProcessorNode.ԩ.
            default:
                SurfaceProcessorNode.ԩ((SurfaceProcessorNode) target);
                return;
        }
    }
}
