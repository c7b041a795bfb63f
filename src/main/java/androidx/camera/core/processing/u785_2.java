/*
 * Object that serves both as a future resolver and as a transformation-info listener over one
 * captured target. attachCompleter uses Ϳ to pass the completer to SurfaceEdge.SettableSurface.Ԫ
 * for case 0, or to SurfaceOutputImpl.Ԫ for any other value, and returns what that call returns.
 * onTransformationInfoUpdate ignores Ϳ and casts the target to Map for SurfaceProcessorNode.Ϳ, so
 * an instance used as a listener must be built around a Map.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public final class u785_2 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final int Ϳ;
    public final Object Ԩ;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.Ϳ;
        Object target = this.Ԩ;
        switch (i) {
            case 0:
                return SurfaceEdge.SettableSurface.Ԫ((SurfaceEdge.SettableSurface) target, completer);
            default:
                return SurfaceOutputImpl.Ԫ((SurfaceOutputImpl) target, completer);
        }
    }

    public u785_2(Object target, int i) {
        this.Ϳ = i;
        this.Ԩ = target;
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.Ϳ((Map) this.Ԩ, transformationInfo);
    }
}
