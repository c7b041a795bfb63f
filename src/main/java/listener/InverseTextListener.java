package listener;

import androidx.databinding.InverseBindingListener;

import com.ms.mvvmpower.databinding.LayoutDialogBindingImpl;
import com.ms.mvvmpower.dialog.CustomViewModel;

/**
 * Writes a dialog text back into the view model: kind 0 the input into editText, kind 1 the
 * message into message.
 */
public final class InverseTextListener implements InverseBindingListener {
    public final LayoutDialogBindingImpl binding;
    public final int kind;

    public InverseTextListener(LayoutDialogBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        CustomViewModel viewModel = binding.mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (kind) {
            case 0:
                viewModel.editText.set(binding.inputView.getText().toString());
                return;
            default:
                viewModel.message.set(binding.messageView.getText().toString());
        }
    }
}
