package app.asn1;

import app.binding.DataBridge;

import java.io.OutputStream;

/**
 * A DataBridge writing to another stream (DataBridge.newFrameWriter).
 */
public class FrameWriter extends DataBridge {
    public FrameWriter(OutputStream out) {
        super(out, 11);
    }
}
