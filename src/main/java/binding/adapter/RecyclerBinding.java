/*
 * Connects a RecyclerView to an item list through a BindingRecyclerViewAdapter. A null itemBinding
 * detaches any adapter. Otherwise the view's current adapter is reused or a new one is made, the
 * binding and items are set on it, and it is set on the view only when it is not already attached.
 */
package binding.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class RecyclerBinding {
    public static void bind(RecyclerView recyclerView, ItemBinding itemBinding, ObservableArrayList items) {
        if (itemBinding != null) {
            // The current adapter must be a BindingRecyclerViewAdapter or null; any other adapter
            // type fails this cast.
            BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new BindingRecyclerViewAdapter();
            }

            adapter.itemBinding = itemBinding;
            adapter.setItems(items);

            if (adapter != recyclerView.getAdapter()) {
                recyclerView.setAdapter(adapter);
            }
        } else {
            recyclerView.setAdapter(null);
        }
    }
}
