/*
 * Copies text typed into two views of a chat item layout back into its ChatItemViewModel, as the
 * reverse half of two-way data binding. Data binding calls onChange when a bound view's text
 * changes, and the which code fixed at construction picks the view and the field that receive the
 * text.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.databinding.ItemAiMsgBindingImpl;

import app.image.tools.ChatItemViewModel;

public final class AiMsgListener implements InverseBindingListener {
    public final ItemAiMsgBindingImpl binding;
    /**
     * Picks the target: 0 sends mboundView1 into sendText, and every other value sends mboundView4
     * into contentText.
     */
    public final int which;

    public AiMsgListener(final ItemAiMsgBindingImpl binding, final int which) {
        this.which = which;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.which) {
            default: {
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView4);
                final ItemAiMsgBindingImpl binding = this.binding;
                final ChatItemViewModel viewModel = binding.viewModel;

                // If no view model is bound yet, or the field is null, the typed text is dropped
                // with no error.
                if (viewModel != null) {
                    final ObservableField contentText = viewModel.contentText;
                    if (contentText != null) {
                        contentText.set(newValue);
                    }
                }
                break;
            }
            case 0: {
                String newValue = TextViewBindingAdapter.getTextString(binding.mboundView1);
                final ItemAiMsgBindingImpl binding = this.binding;
                final ChatItemViewModel viewModel = binding.viewModel;

                if (viewModel != null) {
                    final ObservableField sendText = viewModel.sendText;
                    if (sendText != null) {
                        sendText.set(newValue);
                    }
                }
                break;
            }
        }
    }
}
