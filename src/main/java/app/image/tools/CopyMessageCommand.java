/*
 * Copies the bound chat item's reply to the clipboard and shows a success toast.
 */
package app.image.tools;

import com.dratefen.toolbox.R;

import app.binding.command.VoidCallback;
import app.image.AppUtils;
import app.util.ToastHelper;

public final class CopyMessageCommand implements VoidCallback {
    public final ChatItemViewModel viewModel;

    public CopyMessageCommand(ChatItemViewModel chatItemViewModel) {
        this.viewModel = chatItemViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        // item is read at call time, so this copies the latest response passed to updateItem or
        // updateReasoning, not the one given at construction.
        String content = this.viewModel.item.getContent();
        AppUtils.copyToClipboard(content);
        ToastHelper.showResource(R.string.text_copy_success);
    }
}
