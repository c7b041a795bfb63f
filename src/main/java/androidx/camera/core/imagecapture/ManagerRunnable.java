/*
 * Runs one of three actions on target, chosen by selector: 0 cancels every request of a
 * TakePictureManager, 1 makes that manager issue its next request, and any other value closes a
 * SafeCloseImageReaderProxy; target must have the type the chosen action casts it to.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class ManagerRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public ManagerRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                TakePictureManager.cancelAll((TakePictureManager) obj);
                return;
            case 1:
                ((TakePictureManager) obj).issueNextRequest();
                return;
            default:
                ((SafeCloseImageReaderProxy) obj).safeClose();
                return;
        }
    }
}
