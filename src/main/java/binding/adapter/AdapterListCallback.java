/*
 * Forwards each change that an ObservableList reports to a BindingRecyclerViewAdapter as the
 * matching RecyclerView notify call. The adapter is reached only through a weak ListRef. Each
 * callback therefore fetches it first and does nothing once it has been collected, then calls
 * KeyInfoDecoder.ensureMainThread before notifying. Building a callback also makes sure the shared
 * CleanerThread in CallbackCleaner is running.
 */
package binding.adapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import cleanup.CleanerThread;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import support.KeyInfoDecoder;

public final class AdapterListCallback extends ObservableList.OnListChangedCallback {
    public final ListRef adapterRef;

    public AdapterListCallback(BindingRecyclerViewAdapter adapter, ObservableList list) {
        // Starts a fresh CleanerThread when none exists yet or the previous one has ended; a later
        // construction that finds a live thread reuses it.
        if (CallbackCleaner.cleanerThread == null || !CallbackCleaner.cleanerThread.isAlive()) {
            CallbackCleaner.cleanerThread = new CleanerThread();
            CallbackCleaner.cleanerThread.start();
        }

        // The adapter is held weakly and registered on CallbackCleaner.referenceQueue, and the
        // list and this callback are stored in the same ListRef.
        adapterRef = new ListRef(adapter, list, this);
    }

    @Override
    public final void onChanged(ObservableList list) {
        // get returns null after the adapter has been garbage-collected, and the change is then
        // dropped.
        RecyclerView.Adapter adapter = (BindingRecyclerViewAdapter) adapterRef.get();
        if (adapter == null) return;

        KeyInfoDecoder.ensureMainThread();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(ObservableList list, int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = (BindingRecyclerViewAdapter) adapterRef.get();
        if (adapter == null) return;

        KeyInfoDecoder.ensureMainThread();
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(ObservableList list, int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = (BindingRecyclerViewAdapter) adapterRef.get();
        if (adapter == null) return;

        KeyInfoDecoder.ensureMainThread();
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(ObservableList list, int fromPosition, int toPosition, int itemCount) {
        RecyclerView.Adapter adapter = (BindingRecyclerViewAdapter) adapterRef.get();
        if (adapter == null) return;

        KeyInfoDecoder.ensureMainThread();
        // Moves are reported one item at a time: moving 3 items from position 2 to position 5
        // notifies (2,5), (3,6) and (4,7).
        for (int i = 0; i < itemCount; i++) {
            adapter.notifyItemMoved(fromPosition + i, toPosition + i);
        }
    }

    @Override
    public final void onItemRangeRemoved(ObservableList list, int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = (BindingRecyclerViewAdapter) adapterRef.get();
        if (adapter == null) return;

        KeyInfoDecoder.ensureMainThread();
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
