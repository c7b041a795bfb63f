package app.asn1;

import app.binding.DataBridge;

import java.io.OutputStream;

/**
 * A DataBridge writing to another stream (DataBridge.newCodedWriter).
 */
public class CodedWriter extends DataBridge {
    public CodedWriter(OutputStream out) {
        super(out, 10);
    }
}
