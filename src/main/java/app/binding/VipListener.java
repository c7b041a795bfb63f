package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.ItemVipBindingImpl;

import app.image.tools.VipViewModel;

/**
 * Writes edited text from ItemVipBindingImpl views back into the bound item; which chooses the
 * pair.
 */
public final class VipListener implements InverseBindingListener {
    public final ItemVipBindingImpl binding;
    public final int which;

    public VipListener(final ItemVipBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Only 0 is matched; any other value takes the default branch.
        switch (this.which) {
            default: {
                // subtitleView text goes into subtitle.
                String newValue = TextViewBindingAdapter.getTextString(binding.subtitleView);
                final ItemVipBindingImpl binding = this.binding;
                final VipViewModel item = binding.item;

                // With no item or field bound, the edit is dropped without error.
                if (item != null) {
                    final ObservableField subtitle = item.subtitle;
                    if (subtitle != null) {
                        subtitle.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                // priceView text goes into price.
                String newValue = TextViewBindingAdapter.getTextString(binding.priceView);
                final ItemVipBindingImpl binding = this.binding;
                final VipViewModel item = binding.item;

                if (item != null) {
                    final ObservableField price = item.price;
                    if (price != null) {
                        price.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
