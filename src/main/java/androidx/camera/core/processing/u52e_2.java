/*
 * Stateless Runnable whose run() only calls DefaultSurfaceProcessor.Ԭ.
 */
package androidx.camera.core.processing;

public final class u52e_2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        DefaultSurfaceProcessor.Ԭ();
    }
}
