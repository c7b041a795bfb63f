/*
 * Runnable posted by the writing screen, and the id picks the job: 0 shows the keyboard on the
 * input field, and any other id scrolls the scroll view to its bottom. After scrolling it clears
 * WritingUI.keyboardVisible, which WritingActions id 4 sets before posting this task, so the next
 * keyboard event can post another scroll.
 */
package app.ui.callbacks;

import android.widget.EditText;

import com.dratefen.toolbox.databinding.UiWritingBinding;
import com.dratefen.toolbox.mvvm.ui.WritingUI;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.image.AppUtils;

public final class WritingScrollTask implements Runnable {
    public final int id;
    public final WritingUI ui;

    public WritingScrollTask(WritingUI writingUI, int i) {
        this.id = i;
        this.ui = writingUI;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        WritingUI writingUI = this.ui;
        switch (i) {
            case 0:
                int stable = WritingUI.$stable;
                AppUtils.INSTANCE.getClass();
                EditText editText = ((UiWritingBinding) writingUI.getBinding()).editText;
                u796.u52a.ՠ(editText, "etInput");
                AppUtils.showKeyboard(editText);
                return;
            default:
                int stable1 = WritingUI.$stable;
                if (((UiWritingBinding) writingUI.getBinding()).scrollView != null) {
                    ((UiWritingBinding) writingUI.getBinding()).scrollView.smoothScrollTo(0, Integer.MAX_VALUE);
                    WritingVM writingVM = (WritingVM) writingUI.getViewModel();
                    writingUI.keyboardVisible = false;
                    return;
                }
                return;
        }
    }
}
