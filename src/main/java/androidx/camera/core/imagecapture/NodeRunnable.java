/*
 * Defers a two-argument static call into a Runnable: first is the node, manager or request acted
 * on, and second is the argument it receives. Selector picks among eight calls on ProcessingNode,
 * TakePictureManager and TakePictureRequest.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class NodeRunnable implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;

    public NodeRunnable(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        // The locals swap names: obj holds second, the argument, and obj2 holds first, the
        // receiver, so keep that order when adding a case.
        Object obj = this.second;
        Object obj2 = this.first;
        // Cases 0, 2 and 3 report a request's error, in-memory image or saved file, and cases 5
        // and 6 do the same for a TakePictureRequest; any value outside 0 to 6 ends in
        // onImageCaptured.
        switch (i) {
            case 0:
                ProcessingNode.notifyRequestError((ProcessingRequest) obj2, (ImageCaptureException) obj);
                return;
            case 1:
                ProcessingNode.submitInput((ProcessingNode) obj2, (ProcessingNode.InputPacket) obj);
                return;
            case 2:
                ProcessingNode.notifyImageReady((ProcessingRequest) obj2, (ImageProxy) obj);
                return;
            case 3:
                ProcessingNode.notifyFileReady((ProcessingRequest) obj2, (ImageCapture.OutputFileResults) obj);
                return;
            case 4:
                TakePictureManager.enqueueRequest((TakePictureManager) obj2, (RequestWithCallback) obj);
                return;
            case 5:
                TakePictureRequest.onFileSaved((TakePictureRequest) obj2, (ImageCapture.OutputFileResults) obj);
                return;
            case 6:
                TakePictureRequest.onCaptureError((TakePictureRequest) obj2, (ImageCaptureException) obj);
                return;
            default:
                TakePictureRequest.onImageCaptured((TakePictureRequest) obj2, (ImageProxy) obj);
                return;
        }
    }
}
