package listener;

import androidx.databinding.InverseBindingListener;

import com.ms.mvvmpower.databinding.LayoutDialogBindingImpl;
import com.ms.mvvmpower.dialog.CustomViewModel;

/**
 * Writes a dialog text back into the view model: kind 0 the title into title, kind 1 the confirm
 * label into positiveButtonLabel.
 */
public final class TextChangeCallback implements InverseBindingListener {
    public final LayoutDialogBindingImpl binding;
    public final int kind;

    public TextChangeCallback(LayoutDialogBindingImpl binding, int kind) {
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
                viewModel.title.set(binding.titleView.getText().toString());
                return;
            default:
                viewModel.positiveButtonLabel.set(binding.confirmView.getText().toString());
        }
    }
}
