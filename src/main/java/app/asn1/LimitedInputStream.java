/*
 * Base for input streams that wrap another stream and carry an int limit for subclasses.
 */
package app.asn1;

import java.io.InputStream;

public abstract class LimitedInputStream extends InputStream {
    public final InputStream in;
    public final int limit;

    public LimitedInputStream(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    /**
     * Acts only when the wrapped stream is an IndefiniteLengthStream: it turns on that stream's
     * end detection and rechecks at once, so a pending zero pair is caught.
     */
    public final void enableEndDetection() {
        if (in instanceof IndefiniteLengthStream) {
            IndefiniteLengthStream indefiniteLengthStream = (IndefiniteLengthStream)in;
            indefiniteLengthStream.detectingEnd = true;
            indefiniteLengthStream.checkEndOfContents();
        }
    }
}
