package app.asn1;

/**
 * Something that can be written by a DataBridge: it gives the primitive that encodes it.
 */
public interface DataElement {
    PrimitiveElement toPrimitive();
}
