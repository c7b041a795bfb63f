/*
 * Tracks one cache key's value files and recorded lengths; each value index gets a clean file and
 * a dirty ".tmp" file in the cache directory.
 */
package app.disklru;

import java.io.File;

public final class Entry {
    public boolean readable;
    public Editor currentEditor;
    public final DiskLruCache cache;
    public final File[] dirtyFiles;
    public final File[] cleanFiles;
    public final String key;
    public final long[] lengths;


    public Entry(DiskLruCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        // All three arrays have exactly valueCount slots, one per value index.
        this.lengths = new long[diskLruCache.valueCount];
        this.cleanFiles = new File[diskLruCache.valueCount];
        this.dirtyFiles = new File[diskLruCache.valueCount];

        // Clean files are named "key.i", dirty files "key.i.tmp".
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // The builder is cut back to "key." after each index; for key "abc" and index 1 this
        // yields "abc.1" and "abc.1.tmp".
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < diskLruCache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(diskLruCache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(diskLruCache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Each length is written after a space, so lengths {3, 10} give " 3 10" and an empty array
     * gives "".
     */
    public final String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
