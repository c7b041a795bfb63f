/*
 * Copies text typed into two views of a channel config item back into its ChannelItemVM, as the
 * reverse half of two-way data binding. Data binding calls onChange when a bound view's text
 * changes, and the which code set at construction picks the view and the target field.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.ItemAppConfigBindingImpl;

import app.image.tools.ChannelItemVM;

public final class AppConfigListener implements InverseBindingListener {
    public final ItemAppConfigBindingImpl binding;
    /**
     * Picks the target: 0 sends mboundView1 into channelName, and every other value sends
     * mboundView5 into adTypeName.
     */
    public final int which;

    public AppConfigListener(final ItemAppConfigBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.which) {
            default: {
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView5);
                final ItemAppConfigBindingImpl binding = this.binding;
                final ChannelItemVM viewModel = binding.viewModel;

                // If no view model is bound, or the field is null, the new text is dropped
                // silently.
                if (viewModel != null) {
                    final ObservableField adTypeName = viewModel.adTypeName;
                    if (adTypeName != null) {
                        adTypeName.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView1);
                final ItemAppConfigBindingImpl binding = this.binding;
                final ChannelItemVM viewModel = binding.viewModel;

                if (viewModel != null) {
                    final ObservableField channelName = viewModel.channelName;
                    if (channelName != null) {
                        channelName.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
