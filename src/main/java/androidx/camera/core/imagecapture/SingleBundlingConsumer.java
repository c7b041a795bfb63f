/*
 * Feeds values into a SingleBundlingNode: selector 0 passes each accepted ImageProxy to
 * processImage, and any other selector passes a ProcessingRequest to processRequest, so one node
 * can take both streams through two consumers.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

public final class SingleBundlingConsumer implements Consumer {
    public final int selector;
    public final SingleBundlingNode node;

    public SingleBundlingConsumer(SingleBundlingNode singleBundlingNode, int i) {
        this.selector = i;
        this.node = singleBundlingNode;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.selector;
        SingleBundlingNode singleBundlingNode = this.node;
        switch (i) {
            case 0:
                SingleBundlingNode.processImage(singleBundlingNode, (ImageProxy) obj);
                return;
            // The value must be a ProcessingRequest here; an image sent to this branch throws
            // ClassCastException.
            default:
                SingleBundlingNode.processRequest(singleBundlingNode, (ProcessingRequest) obj);
                return;
        }
    }
}
