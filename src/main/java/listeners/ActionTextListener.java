package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.UiVipBindingImpl;
import com.dratefen.toolbox.mvvm.vm.VipVM;

/** Two-way text of the VIP screen's actionText: its text goes back into the view model's userNameField. */
public final class ActionTextListener implements InverseBindingListener {
    public final UiVipBindingImpl binding;
    public final int fieldId;

    public ActionTextListener(UiVipBindingImpl binding, int fieldId) {
        this.binding = binding;
        this.fieldId = fieldId;
    }

    @Override
    public final void onChange() {
        VipVM vm = this.binding.viewModel;
        if (vm != null) {
            vm.userNameField.set(TextViewBindingAdapter.getTextString(this.binding.actionText));
        }
    }
}
