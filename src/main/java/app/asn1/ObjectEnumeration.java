package app.asn1;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Reads one object ahead, so hasMoreElements can answer without parsing.
 */
public final class ObjectEnumeration implements Enumeration {
    public final TemplateListLoader parser;
    public CollectionsKt nextObject;

    public ObjectEnumeration(byte[] encoded) {
        this.parser = new TemplateListLoader(encoded);
        // The first object is parsed here, so malformed input fails at construction.
        this.nextObject = readNextObject();
    }

    @Override
    public boolean hasMoreElements() {
        return (nextObject != null);
    }

    @Override
    public Object nextElement() {
        CollectionsKt result = nextObject;
        if (result == null) {
            throw new NoSuchElementException();
        }
        nextObject = readNextObject();
        return result;
    }

    /**
     * A null from the parser ends the enumeration. An IOException is rethrown as ColorPalette.
     */
    public CollectionsKt readNextObject() {
        try {
            return parser.readObject();
        } catch (IOException e) {
            throw new ColorPalette(0, "malformed ASN.1: " + e, e);
        }
    }
}
