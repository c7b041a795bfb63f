/*
 * Runnable that either closes the captured DeferrableSurface, for Ϳ 0, or lowers its use count,
 * for any other Ϳ, so either step can be posted to an executor.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class u784_2 implements Runnable {
    public final int Ϳ;
    public final DeferrableSurface Ԩ;

    public u784_2(DeferrableSurface deferrableSurface, int i) {
        this.Ϳ = i;
        this.Ԩ = deferrableSurface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.Ϳ;
        DeferrableSurface deferrableSurface = this.Ԩ;
        switch (i) {
            case 0:
                deferrableSurface.close();
                return;
            default:
                // Each run lowers the count once, so each queued instance must match exactly one
                // earlier increment.
                deferrableSurface.decrementUseCount();
                return;
        }
    }
}
