/*
 * Copies text from two views of a VIP plan item back into its VipPlanItemVM, as the reverse half
 * of two-way data binding. Data binding calls onChange after a bound view's text changes, and the
 * which code picks the view.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.ItemVipBindingImpl;

import u2bb.VipPlanItemVM;

public final class VipListener implements InverseBindingListener {
    public final ItemVipBindingImpl binding;
    /**
     * Picks the target: 0 sends mboundView2 into priceField, and every other value sends
     * mboundView5 into originalPriceField.
     */
    public final int which;

    public VipListener(final ItemVipBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.which) {
            default: {
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView5);
                final ItemVipBindingImpl binding = this.binding;
                final VipPlanItemVM item = binding.mItem;

                // If no item is bound, or the field is null, the text is dropped.
                if (item != null) {
                    // The local named subtitle holds originalPriceField.
                    final ObservableField subtitle = item.originalPriceField;
                    if (subtitle != null) {
                        subtitle.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView2);
                final ItemVipBindingImpl binding = this.binding;
                final VipPlanItemVM item = binding.mItem;

                if (item != null) {
                    final ObservableField price = item.priceField;
                    if (price != null) {
                        price.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
