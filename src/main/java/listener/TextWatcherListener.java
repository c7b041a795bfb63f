package listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.UiFeedbackBindingImpl;
import com.dratefen.toolbox.mvvm.vm.FeedbackVM;

/** Two-way text (kind 29): the feedback box's text goes back into the view model's text. */
public final class TextWatcherListener implements InverseBindingListener {
    public final UiFeedbackBindingImpl binding;
    public final int kind;

    public TextWatcherListener(UiFeedbackBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        FeedbackVM vm = this.binding.mViewModel;
        if (vm != null) {
            vm.text.set(TextViewBindingAdapter.getTextString(this.binding.mboundView1));
        }
    }
}
