/*
 * Reads from a wrapped stream while holding two bytes of lookahead, so a pair of zero bytes can be
 * recognised as an end-of-contents marker before either byte is returned. read returns the older
 * lookahead byte and shifts a fresh byte in. Bulk reads put both lookahead bytes in front of a
 * block read directly from the stream. checkEndOfContents latches reachedEnd once both lookahead
 * bytes are zero while detectingEnd is on.
 */
package app.asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class IndefiniteLengthStream extends LimitedInputStream {
    /**
     * firstLookahead is the byte read will return next, and secondLookahead is the one after it.
     */
    public int firstLookahead;
    public int secondLookahead;

    public boolean reachedEnd = false;
    public boolean detectingEnd = true;

    /**
     * Fills both lookahead bytes up front, and throws EOFException if the stream ends before the
     * second byte.
     */
    public IndefiniteLengthStream(InputStream in, int limit) throws IOException {
        super(in, limit);

        firstLookahead = in.read();
        secondLookahead = in.read();
        if (secondLookahead < 0) {
            throw new EOFException();
        }

        checkEndOfContents();
    }

    @Override
    public int read() throws IOException {
        // Ending here leaves the zero pair unconsumed in the lookahead.
        if (checkEndOfContents()) {
            return -1;
        }

        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }

        int result = firstLookahead;
        firstLookahead = secondLookahead;
        secondLookahead = b;

        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // With end detection on, or room for fewer than three bytes, this falls back to
        // InputStream's loop over read so the zero pair is still spotted byte by byte.
        if (detectingEnd || len < 3) {
            return super.read(b, off, len);
        }

        if (reachedEnd) {
            return -1;
        }

        // Bulk read behind the two buffered lookahead bytes, then refill the lookahead
        int count = in.read(b, off + 2, len - 2);
        if (count < 0) {
            throw new EOFException();
        }

        // The result is count + 2 bytes. For example, len 10 reads up to 8 new bytes into off+2 to
        // off+9 behind the two lookahead bytes.
        b[off] = (byte)firstLookahead;
        b[off + 1] = (byte)secondLookahead;

        firstLookahead = in.read();
        secondLookahead = in.read();
        if (secondLookahead < 0) {
            throw new EOFException();
        }

        return count + 2;
    }

    public boolean checkEndOfContents() {
        if (!reachedEnd && detectingEnd) {
            if (firstLookahead == 0 && secondLookahead == 0) {
                // Looks like End Of Contents
                reachedEnd = true;
                enableEndDetection();
            }
        }
        return reachedEnd;
    }
}
