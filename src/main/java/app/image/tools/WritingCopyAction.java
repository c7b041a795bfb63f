/*
 * Copies the writing result to the clipboard and confirms with a toast. The outcome depends on the
 * view model's canSubmit flag and on whether resultText holds any text.
 */
package app.image.tools;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import app.image.AppUtils;
import app.util.StringUtils;
import app.util.ToastHelper;

public final class WritingCopyAction implements VoidCallback {

    public final WritingVM viewModel;

    public WritingCopyAction(WritingVM writingVM) {
        this.viewModel = writingVM;
    }

    @Override
    public final void call() {
        int i;
        WritingVM writingVM = viewModel;
        // While canSubmit is false, the toast shows the txt_writing message instead and nothing is
        // copied.
        if (!writingVM.canSubmit) {
            i = R.string.txt_writing;
        } else {
            ObservableField observableField = writingVM.resultText;
            String str = (String) observableField.get();
            // A missing or empty result returns with no toast at all.
            if (StringUtils.isNullOrEmpty(str)) {
                return;
            }
            AppUtils appUtils = AppUtils.INSTANCE;
            Intrinsics.checkNotNull(str);
            appUtils.getClass();
            AppUtils.copyToClipboard(str);
            i = R.string.text_copy_success;
        }
        ToastHelper.showResource(i);
    }
    
}
