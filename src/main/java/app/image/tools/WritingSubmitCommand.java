/*
 * Checks the writing topic before going on: an empty or null input shows the
 * tips_enter_article_topic toast, while any other text fires the view model's errorEvent, and no
 * request is made here.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.util.StringUtils;
import app.util.ToastHelper;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

public final class WritingSubmitCommand implements VoidCallback {
    public final WritingVM vm;

    public WritingSubmitCommand(WritingVM writingVM) {
        this.vm = writingVM;
    }

    @Override
    public final void call() {
        WritingVM writingVM = this.vm;
        if (StringUtils.isNullOrEmpty((String) writingVM.inputText.get())) {
            ToastHelper.showResource(R.string.tips_enter_article_topic);
        } else {
            writingVM.errorEvent.call();
        }
    }
}
