/*
 * Copies text from the second and fourth edit boxes of the version config screen into
 * AppVersionVM, as the reverse half of two-way data binding. VersionConfigListener handles the
 * first and third boxes of the same binding. Data binding calls onChange after a box's text
 * changes.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.FragmentVersionConfigBindingImpl;
import com.dratefen.toolbox.mvvm.vm.AppVersionVM;

public final class VersionConfigFieldListener implements InverseBindingListener {
    public final FragmentVersionConfigBindingImpl binding;
    /**
     * Picks the box: 0 sends editSecond into secondValue, and every other value sends editFourth
     * into fourthValue.
     */
    public final int which;

    public VersionConfigFieldListener(final FragmentVersionConfigBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.which) {
            default: {
                String newValue = TextViewBindingAdapter.getTextString(binding.editFourth);
                final FragmentVersionConfigBindingImpl binding = this.binding;
                final AppVersionVM viewModel = binding.viewModel;

                // If no view model is bound, or the field is null, the edit is dropped without
                // error.
                if (viewModel != null) {
                    final ObservableField fourthValue = viewModel.fourthValue;
                    if (fourthValue != null) {
                        fourthValue.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                String newValue = TextViewBindingAdapter.getTextString(binding.editSecond);
                final FragmentVersionConfigBindingImpl binding = this.binding;
                final AppVersionVM viewModel = binding.viewModel;

                if (viewModel != null) {
                    final ObservableField secondValue = viewModel.secondValue;
                    if (secondValue != null) {
                        secondValue.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
