/*
 * Runs one maintenance pass on a DiskLruCache while holding the cache's own monitor, so it cannot
 * interleave with other code that synchronizes on the same cache.
 */
package app.disklru;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CleanupTask implements Callable<Void> {
    public final DiskLruCache cache;

    @Override
    public Void call() throws IOException {
        synchronized (cache) {
            // A null journal writer means the cache is closed, so the pass does nothing.
            if (cache.journalWriter == null) {
                return null;
            }

            cache.trimToSize();

            if (cache.rebuildRequired()) {
                cache.rebuildJournal();
                // The new journal holds no redundant operations, so the counter restarts from
                // zero.
                cache.redundantOpCount = 0;
            }
            return null;
        }
    }

    public CleanupTask(DiskLruCache diskLruCache) {
        cache = diskLruCache;
    }
}
