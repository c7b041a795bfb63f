/*
 * Single-method contract for producing a Bouncy Castle ASN1Primitive, which may throw IOException.
 */
package app.asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

public interface ObjectParser {
    ASN1Primitive parse() throws IOException;
}
