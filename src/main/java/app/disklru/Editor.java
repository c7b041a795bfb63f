package app.disklru;

import java.io.File;
import java.io.IOException;

import app.decode.DecodeFormatException;
import app.qrcode.MaskPattern;
import app.qrcode.QrVersion;
import app.qrcode.SelectedRatioUpdater;
import app.matrix.BitGrid;

public final class Editor {
    /**
     * Transposes the grid in place. Each pair with x < y is visited once, and both cells are
     * flipped only when they differ.
     */
    public final void mirror() {
        for (int x = 0; x < ((BitGrid) entry).width; x++) {
            for (int y = x + 1; y < ((BitGrid) entry).height; y++) {
                if (((BitGrid) entry).get(x, y) != ((BitGrid) entry).get(y, x)) {
                    ((BitGrid) entry).flip(y, x);
                    ((BitGrid) entry).flip(x, y);
                }
            }
        }
    }

    /**
     * The result is kept in cache, so later calls skip the reading. Two copies of the format bits
     * are read, and column 6 is skipped.
     */
    public final SelectedRatioUpdater parseFormatInformation() {
        if (cache != null) {
            return (SelectedRatioUpdater) cache;
        }
        int formatInfo = 0;
        for (int x = 0; x <= 8; x++) {
            if (x == 6) {
                continue;
            }
            // Read top-left format info bits
            formatInfo = readBit(x, 8, formatInfo);
        }
        // .. and skip a bit in the timing pattern ...
        formatInfo = readBit(8, 7, formatInfo);
        for (int y = 5; y >= 0; y--) {
            formatInfo = readBit(8, y, formatInfo);
        }

        // Read the top-right/bottom-left pattern too
        int dimension = ((BitGrid) entry).height;
        int formatInfo2 = 0;
        int minY = dimension - 7;
        for (int y = dimension - 1; y >= minY; y--) {
            formatInfo2 = readBit(8, y, formatInfo2);
        }
        for (int x = dimension - 8; x < dimension; x++) {
            formatInfo2 = readBit(x, 8, formatInfo2);
        }

        // Both copies go to decode together. If that fails, both are retried XORed with 0x5412
        // before giving up.
        cache = SelectedRatioUpdater.decode(formatInfo, formatInfo2);
        if (cache != null) {
            return (SelectedRatioUpdater) cache;
        }

        // Hmm, failed. Try the alternate pattern
        cache = SelectedRatioUpdater.decode((formatInfo ^ 0x5412), (formatInfo2 ^ 0x5412));
        if (cache != null) {
            return (SelectedRatioUpdater) cache;
        }

        // sneakyThrow lets the checked format exception escape without a throws clause.
        throw sneakyThrow(DecodeFormatException.getFormatInstance());
    }


    /**
     * The version comes from dimension = 4 * version + 17. For example, 45 gives (45 - 17) / 4 =
     * 7, so the version bits are read; 41 gives 6, which returns directly and is not cached.
     */
    public final QrVersion parseVersion() {
        if (written != null) {
            return (QrVersion) written;
        }
        int dimension = ((BitGrid) entry).height;
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            // Small versions follow directly from the dimension
            return QrVersion.forVersionNumber(provisionalVersion);
        }

        // Read top-right version info: 3 wide by 6 tall
        int versionBits = 0;
        // Columns dimension-11 through dimension-9 form the 3-wide block.
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = readBit(i, j, versionBits);
            }
        }

        QrVersion theParsedVersion = QrVersion.decode(versionBits);
        // A decoded version is accepted only if it agrees with the grid size.
        if (theParsedVersion != null && theParsedVersion.versionNumber * 4 + 17 == dimension) {
            written = theParsedVersion;
            return (QrVersion) written;
        }

        // Hmm, failed. Try bottom left: 6 wide by 3 tall
        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = readBit(i, j, versionBits);
            }
        }

        theParsedVersion = QrVersion.decode(versionBits);
        if (theParsedVersion != null && theParsedVersion.versionNumber * 4 + 17 == dimension) {
            written = theParsedVersion;
            return (QrVersion) written;
        }
        throw sneakyThrow(DecodeFormatException.getFormatInstance());
    }

    /**
     * Does nothing unless parseFormatInformation has already stored format info in cache.
     */
    public final void unmask() {
        if (cache == null) {
            return; // No format info.
        }
        MaskPattern dataMask = MaskPattern.values()[((SelectedRatioUpdater) cache).maskIndex];
        BitGrid matrix = (BitGrid) entry;
        int dimension = matrix.height;
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (dataMask.isMasked(i, j)) {
                    matrix.flip(j, i);
                }
            }
        }
    }

    /**
     * Ends this edit with success set to false.
     */
    public final void abort() throws IOException {
        DiskLruCache.completeEdit((DiskLruCache) cache, this, false);
    }

    public boolean mirrored;

    public Object cache;
    public Object written;
    public Object entry;

    public Editor() {
        this.entry = "";
        this.mirrored = false;
    }

    public Editor(DiskLruCache diskLruCache, Entry entry) {
        this.cache = diskLruCache;
        this.entry = entry;
        this.written = entry.readable ? null : new boolean[diskLruCache.valueCount];
    }

    /**
     * Sides must be at least 21 and equal 1 mod 4, as in 21, 25 or 29; any other size throws a
     * format exception.
     */
    public Editor(BitGrid matrix) {
        int dimension = matrix.height;
        if (dimension < 21 || (dimension & 0x03) != 1) {
            throw sneakyThrow(DecodeFormatException.getFormatInstance());
        }
        this.entry = matrix;
    }

    /**
     * Shifts one module into the low end, so the first bit read ends up most significant. When
     * mirrored is set, i and j are swapped.
     */
    public final int readBit(int i, int j, int versionBits) {
        boolean bit = mirrored ? ((BitGrid) entry).get(j, i) : ((BitGrid) entry).get(i, j);
        if (bit) {
            versionBits = (versionBits << 1) | 0x1;
        } else {
            versionBits <<= 1;
        }
        return versionBits;
    }


    /**
     * Only the entry's current editor may call this. If the entry is not yet readable, value 0 is
     * marked as written. Returns the dirty (.tmp) file after making sure the directory exists.
     */
    public final File getCleanFile() {
        synchronized ((DiskLruCache) cache) {
            Entry currentEntry = (Entry) entry;
            if (currentEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!currentEntry.readable) {
                ((boolean[]) this.written)[0] = true;
            }
            File dirtyFile = currentEntry.dirtyFiles[0];
            ((DiskLruCache) cache).directory.mkdirs();
            return dirtyFile;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
