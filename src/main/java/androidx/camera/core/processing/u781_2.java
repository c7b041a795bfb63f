/*
 * Runnable that passes one captured SurfaceEdge to a static SurfaceEdge method chosen by Ϳ. Case 1
 * and every value above 2 both call SurfaceEdge.Ԫ, so only three distinct calls can happen.
 */
package androidx.camera.core.processing;

public final class u781_2 implements Runnable {
    public final int Ϳ;
    public final SurfaceEdge Ԩ;

    public u781_2(SurfaceEdge surfaceEdge, int i) {
        this.Ϳ = i;
        this.Ԩ = surfaceEdge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.Ϳ;
        SurfaceEdge surfaceEdge = this.Ԩ;
        switch (i) {
            case 0:
                SurfaceEdge.ԫ(surfaceEdge);
                return;
            case 1:
                SurfaceEdge.Ԫ(surfaceEdge);
                return;
            case 2:
                SurfaceEdge.ԩ(surfaceEdge);
                return;
            default:
                SurfaceEdge.Ԫ(surfaceEdge);
                return;
        }
    }
}
