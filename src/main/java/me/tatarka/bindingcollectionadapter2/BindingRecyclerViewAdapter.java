package me.tatarka.bindingcollectionadapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.adapter.AdapterListCallback;
import binding.adapter.AdapterRebindCallback;
import binding.adapter.BindingViewHolder;
import binding.adapter.ItemBinding;
import binding.adapter.ReferenceHolder;

/**
 * Shows an ObservableArrayList in a RecyclerView: each item gets the layout and binding variable
 * that itemBinding's itemBinder picks for it, and list changes are passed on to the RecyclerView.
 */
public class BindingRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ReferenceHolder {
    /**
     * The payload of a change that only asks the item's binding to run its pending bindings.
     */
    public static final Object DATA_INVALIDATION = new Object();

    public ItemBinding itemBinding;
    public RecyclerView recyclerView;
    public ObservableArrayList items;
    public AdapterListCallback callback;
    public LayoutInflater inflater;

    /**
     * The list is listened to only while a RecyclerView is attached.
     */
    public void setItems(ObservableArrayList items) {
        if (this.items == items) {
            return;
        }
        if (recyclerView != null) {
            if (this.items != null) {
                this.items.removeOnListChangedCallback(callback);
                callback = null;
            }
            if (items != null) {
                callback = new AdapterListCallback(this, items);
                items.addOnListChangedCallback(callback);
            }
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == null && items != null) {
            callback = new AdapterListCallback(this, items);
            items.addOnListChangedCallback(callback);
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null && items != null) {
            items.removeOnListChangedCallback(callback);
            callback = null;
        }
        this.recyclerView = null;
    }

    /**
     * The view type is the item's layout.
     */
    @Override
    public int getItemViewType(int position) {
        itemBinding.itemBinder.onItemBind(itemBinding, items.get(position));
        return itemBinding.layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding);
        binding.addOnRebindCallback(new AdapterRebindCallback(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.itemBinder.onItemBind(itemBinding, item);
        if (itemBinding.bindingVariable != ItemBinding.VAR_NONE) {
            if (!binding.setVariable(itemBinding.bindingVariable, item)) {
                throw new IllegalStateException("Could not bind variable " + itemBinding.bindingVariable + " in layout " + itemBinding.layoutRes);
            }
            binding.executePendingBindings();
        }
    }

    /**
     * A change whose payloads are all DATA_INVALIDATION only runs the item's pending bindings.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (isForDataBinding(payloads)) {
            DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        } else {
            onBindViewHolder(holder, position);
        }
    }

    private static boolean isForDataBinding(List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            return false;
        }
        for (Object payload : payloads) {
            if (payload != DATA_INVALIDATION) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
