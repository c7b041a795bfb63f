package cleanup;

import java.lang.ref.Reference;

import binding.adapter.CallbackCleaner;
import binding.adapter.ListRef;

/**
 * Drains CallbackCleaner.referenceQueue: once an adapter is collected, its list callback is removed
 * from the list.
 */
public final class CleanerThread extends Thread {
    public CleanerThread() {
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Reference reference = CallbackCleaner.referenceQueue.remove();
                if (reference instanceof ListRef) {
                    ListRef listRef = (ListRef) reference;
                    listRef.list.removeOnListChangedCallback(listRef.callback);
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
