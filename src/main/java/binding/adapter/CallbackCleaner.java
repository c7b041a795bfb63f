/*
 * Shared state for ListRef cleanup: the queue that every ListRef registers with, and the
 * CleanerThread that AdapterListCallback starts on demand.
 */
package binding.adapter;

import java.lang.ref.ReferenceQueue;

import cleanup.CleanerThread;

public abstract class CallbackCleaner {
    public static final ReferenceQueue<ReferenceHolder> referenceQueue = new ReferenceQueue<>();
    public static CleanerThread cleanerThread;
}
