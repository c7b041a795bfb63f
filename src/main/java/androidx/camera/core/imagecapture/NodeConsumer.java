/*
 * Forwards each accepted value to a node, with selector choosing the call: 0 hands a
 * ProcessingRequest to a CaptureNode, 1 sends an ImageCaptureException to it as a capture error,
 * and any other value passes an input packet to a ProcessingNode.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

public final class NodeConsumer implements Consumer {
    public final int selector;
    public final Node node;

    public NodeConsumer(Node node, int i) {
        this.selector = i;
        this.node = node;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.selector;
        Node node = this.node;
        // Both node and value are cast unchecked, so selector must agree with both their types.
        switch (i) {
            case 0:
                ((CaptureNode) node).onRequestAvailable((ProcessingRequest) obj);
                return;
            case 1:
                ((CaptureNode) node).sendCaptureError((ImageCaptureException) obj);
                return;
            default:
                ProcessingNode.processInput((ProcessingNode) node, (ProcessingNode.InputPacket) obj);
                return;
        }
    }
}
