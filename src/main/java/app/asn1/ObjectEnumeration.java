/*
 * Walks the objects encoded in a byte array one at a time through a Bouncy Castle ASN1InputStream.
 * It always holds the next object read ahead, so hasMoreElements is a null check.
 */
package app.asn1;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;

public final class ObjectEnumeration implements Enumeration {
    public final ASN1InputStream parser;
    public ASN1Primitive nextObject;

    public ObjectEnumeration(byte[] encoded) {
        this.parser = new ASN1InputStream(encoded);
        // Reading the first object here makes malformed input fail at construction, and an empty
        // array yields no elements.
        this.nextObject = readNextObject();
    }

    @Override
    public boolean hasMoreElements() {
        return (nextObject != null);
    }

    @Override
    public Object nextElement() {
        ASN1Primitive result = nextObject;
        if (result == null) {
            throw new NoSuchElementException();
        }
        nextObject = readNextObject();
        return result;
    }

    /**
     * IOException is rethrown as the unchecked ASN1ParsingException because Enumeration methods
     * cannot declare checked exceptions.
     */
    public ASN1Primitive readNextObject() {
        try {
            return parser.readObject();
        } catch (IOException e) {
            throw new ASN1ParsingException("malformed ASN.1: " + e, e);
        }
    }
}
