/*
 * Wraps the root view of a ViewDataBinding as a RecyclerView item holder; the binding itself is
 * not kept here.
 */
package binding.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
    }
}
