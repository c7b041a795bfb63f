package app.parsing;

/**
 * Reads the numbers of a JPEG's EXIF header (the ID-card camera turns its photos by it).
 */
public final class VersionParser {
    private VersionParser() {
    }

    /**
     * The unsigned number in length bytes of data from offset, big- or little-endian.
     */
    public static int readValue(int offset, byte[] data, int length, boolean littleEndian) {
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }
        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (data[offset] & 0xFF);
            offset += step;
        }
        return value;
    }
}
