/*
 * Weak reference to a ReferenceHolder, registered on CallbackCleaner.referenceQueue so that it is
 * enqueued once the holder is collected. The list and callback are held strongly, so they can
 * still be read from the reference after get returns null.
 */
package binding.adapter;

import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;

public final class ListRef extends WeakReference<ReferenceHolder> {
    public final ObservableList.OnListChangedCallback callback;
    public final ObservableList list;

    public ListRef(ReferenceHolder referenceHolder, ObservableList observableList, ObservableList.OnListChangedCallback onListChangedCallback) {
        super(referenceHolder, CallbackCleaner.referenceQueue);
        this.list = observableList;
        this.callback = onListChangedCallback;
    }
}
