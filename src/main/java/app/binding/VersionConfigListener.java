/*
 * Copies text from the first and third edit boxes of the version config screen into AppVersionVM,
 * as the reverse half of two-way data binding. VersionConfigFieldListener handles the second and
 * fourth boxes. Data binding calls onChange after a box's text changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.FragmentVersionConfigBindingImpl;
import com.dratefen.toolbox.mvvm.vm.AppVersionVM;

public final class VersionConfigListener implements InverseBindingListener {
    public final FragmentVersionConfigBindingImpl binding;
    /**
     * Picks the box: 0 sends editFirst into firstValue, and every other value sends editThird into
     * thirdValue.
     */
    public final int which;

    public VersionConfigListener(final FragmentVersionConfigBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.which) {
            default: {
                String newValue = TextViewBindingAdapter.getTextString(binding.editThird);
                final FragmentVersionConfigBindingImpl binding = this.binding;
                final AppVersionVM viewModel = binding.viewModel;

                // If no view model is bound, or the field is null, the edit is dropped silently.
                if (viewModel != null) {
                    final ObservableField thirdValue = viewModel.thirdValue;
                    if (thirdValue != null) {
                        thirdValue.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                String newValue = TextViewBindingAdapter.getTextString(binding.editFirst);
                final FragmentVersionConfigBindingImpl binding = this.binding;
                final AppVersionVM viewModel = binding.viewModel;

                if (viewModel != null) {
                    final ObservableField firstValue = viewModel.firstValue;
                    if (firstValue != null) {
                        firstValue.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
