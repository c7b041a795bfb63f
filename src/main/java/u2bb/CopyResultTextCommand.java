/*
 * Copies the writing result to the clipboard when the command fires, but only while the view model
 * allows submitting. A blocked call shows a toast, and an empty result does nothing.
 */
package u2bb;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import app.image.AppUtils;
import app.util.StringUtils;
import app.util.ToastHelper;

public final class CopyResultTextCommand implements VoidCallback {

    public final WritingResultVM vm;

    public CopyResultTextCommand(WritingResultVM writingResultVM) {
        vm = writingResultVM;
    }

    @Override
    public void call() {
        int textRes = R.string.txt_writing;
        // While canSubmit is false, the txt_writing message is shown instead of copying.
        if (!vm.canSubmit) {
            ToastHelper.showResource(textRes);
            return;
        }
        String text = (String) vm.resultText.get();
        // Null or empty text returns with no toast.
        if (StringUtils.isNullOrEmpty(text)) {
            return;
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        u796.u52a.Ԯ(text);
        appUtils.getClass();
        AppUtils.copyToClipboard(text);
        ToastHelper.showResource(R.string.text_copy_success);
    }
}
