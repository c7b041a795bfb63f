/*
 * Holds the file array it was built from, stored as given.
 */
package app.disklru;

import java.io.File;

public final class Snapshot {

    public final File[] files;

    public Snapshot(File[] files) {
        this.files = files;
    }
}
