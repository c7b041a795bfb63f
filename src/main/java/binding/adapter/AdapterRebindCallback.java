/*
 * Decides whether a data binding inside a RecyclerView item may rebind itself right away.
 * Rebinding is allowed only while the adapter's RecyclerView exists and is computing layout.
 * Otherwise the pending rebind is cancelled, and onCanceled asks the adapter to rebind the
 * holder's position through a DATA_INVALIDATION change.
 */
package binding.adapter;

import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public final class AdapterRebindCallback extends OnRebindCallback {
    public final BindingRecyclerViewAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AdapterRebindCallback(BindingRecyclerViewAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onPreBind(ViewDataBinding binding) {
        RecyclerView recyclerView = this.adapter.recyclerView;
        return recyclerView != null && recyclerView.isComputingLayout();
    }

    @Override
    public final void onCanceled(ViewDataBinding binding) {
        RecyclerView recyclerView = this.adapter.recyclerView;
        if (recyclerView == null) {
            return;
        }
        if (!recyclerView.isComputingLayout()) {
            int position = this.holder.getAdapterPosition();
            // -1 means the holder has no adapter position, so there is nothing to notify.
            if (position != -1) {
                // An IllegalStateException from the notify call is ignored and that change is
                // dropped.
                try {
                    this.adapter.notifyItemChanged(position, BindingRecyclerViewAdapter.DATA_INVALIDATION);
                } catch (IllegalStateException unused) {
                }
            }
        }
    }
}
