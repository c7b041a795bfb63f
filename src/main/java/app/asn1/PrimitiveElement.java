package app.asn1;

import app.binding.DataBridge;

import java.io.IOException;

/**
 * An element in its encodable form: it writes itself to a DataBridge.
 */
public abstract class PrimitiveElement implements DataElement {
    @Override
    public PrimitiveElement toPrimitive() {
        return this;
    }

    public abstract void encode(DataBridge out, boolean withTag) throws IOException;
}
