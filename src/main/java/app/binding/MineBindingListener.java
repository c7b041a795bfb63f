/*
 * Copies text edited in the mine fragment's name and VIP date views back into MineViewModel, as
 * the reverse half of two-way data binding. Data binding calls onChange after a bound view's text
 * changes, and the which code fixed at construction picks the view and the field to update.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.FragmentMineBindingImpl;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

public final class MineBindingListener implements InverseBindingListener {
    public final FragmentMineBindingImpl binding;
    /**
     * Picks the target: 0 sends vipDateText into vipDate, and every other value sends nameText
     * into userName.
     */
    public final int which;

    public MineBindingListener(final FragmentMineBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.which) {
            default: {
                String newValue = TextViewBindingAdapter.getTextString(binding.nameText);
                final FragmentMineBindingImpl binding = this.binding;
                final MineViewModel viewModel = binding.viewModel;

                // If no view model is bound, or userName is null, the edit is dropped without
                // error.
                if (viewModel != null) {
                    final ObservableField userName = viewModel.userName;
                    if (userName != null) {
                        userName.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                // The vipDateText view feeds vipDate.
                String newValue = TextViewBindingAdapter.getTextString(binding.vipDateText);
                final FragmentMineBindingImpl binding = this.binding;
                final MineViewModel viewModel = binding.viewModel;

                if (viewModel != null) {
                    final ObservableField vipDate = viewModel.vipDate;
                    if (vipDate != null) {
                        vipDate.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
