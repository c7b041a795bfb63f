/*
 * Holds a sequence as its encoded bytes and decodes them into segments only when an element, the
 * size, the hash or a converted form is requested. ensureParsed decodes under the object's lock
 * and then clears encoded, so a non-null encoded means segments are not filled yet. encode,
 * encodedLength and getObjects take a locked snapshot of encoded and, while it is still present,
 * work straight from the bytes without decoding.
 */
package app.asn1;

import app.binding.DataBridge;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyDerSequence extends ScrollToSelectedEffect {
    /**
     * Non-null until ensureParsed succeeds, and null afterwards, when segments holds the decoded
     * elements.
     */
    public byte[] encoded;

    public LazyDerSequence(byte[] encoded) {
        this.encoded = encoded;
    }

    @Override
    public int hashCode() {
        ensureParsed();
        return super.hashCode();
    }

    @Override
    public Iterator iterator() {
        ensureParsed();
        return super.iterator();
    }

    @Override
    public int size() {
        ensureParsed();
        return segments.length;
    }

    @Override
    public void encode(DataBridge out, boolean withTag) throws IOException {
        byte[] copy;
        // The lock guards only the read of the field, and the local copy stays usable even if
        // another thread parses and clears encoded right after.
        synchronized (this) {
            copy = encoded;
        }
        if (copy != null) {
            // The stored bytes are written as the contents under tag 48 without being re-encoded.
            out.writeBytesField(48, withTag, copy);
        } else {
            super.toDLObject().encode(out, withTag);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        byte[] copy;
        synchronized (this) {
            copy = encoded;
        }
        if (copy != null) {
            return DataBridge.computeSize(copy.length, withTag);
        }
        return super.toDLObject().encodedLength(withTag);
    }

    @Override
    public LaunchEntry getObjectAt(int index) {
        ensureParsed();
        return segments[index];
    }

    @Override
    public Enumeration getObjects() {
        byte[] copy;
        synchronized (this) {
            copy = encoded;
        }
        // While the sequence is unparsed, elements are read from the bytes by ObjectEnumeration
        // without filling segments.
        if (copy != null) {
            return new ObjectEnumeration(copy);
        }
        return new SequenceElementEnumeration(this);
    }

    @Override
    public IntrinsicsType toDerOctetString() {
        // These three conversions go through toDLObject, which forces a parse first.
        return ((ScrollToSelectedEffect)toDLObject()).toDerOctetString();
    }

    @Override
    public StringSplitSequence toDerBitString() {
        return ((ScrollToSelectedEffect)toDLObject()).toDerBitString();
    }

    @Override
    public NhKeyParameters toDerSequence() {
        return ((ScrollToSelectedEffect)toDLObject()).toDerSequence();
    }

    @Override
    public CollectionsKt toASN1Primitive() {
        ensureParsed();
        return super.toASN1Primitive();
    }

    @Override
    public CollectionsKt toDLObject() {
        ensureParsed();
        return super.toDLObject();
    }

    // Decodes the stored bytes into elements on first access
    public synchronized void ensureParsed() {
        if (encoded != null) {
            TemplateListLoader parser = new TemplateListLoader(encoded);
            try {
                FileDownloader tmp = parser.readVector();
                parser.close();
                // segments is assigned before encoded is cleared, so a failed read or close leaves
                // encoded in place and a later call retries the decode.
                segments = tmp.takeElements();
                encoded = null;
            } catch (IOException e) {
                // Read errors become the unchecked ColorPalette, which lets size, iterator and the
                // other callers stay free of a throws clause.
                throw new ColorPalette(0, "malformed ASN.1: " + e, e);
            }
        }
    }
}
