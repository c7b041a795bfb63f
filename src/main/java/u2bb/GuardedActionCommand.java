/*
 * Runs the view model's submit only when canSubmit is true; otherwise it shows the txt_writing
 * toast and submits nothing.
 */
package u2bb;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;
import app.util.ToastHelper;

public final class GuardedActionCommand implements VoidCallback {

    public final WritingResultVM vm;

    public GuardedActionCommand(WritingResultVM writingResultVM) {
        vm = writingResultVM;
    }

    @Override
    public void call() {
        // The check comes first, so submit is never reached while canSubmit is false.
        if (!vm.canSubmit) {
            ToastHelper.showResource(R.string.txt_writing);
            return;
        }
        vm.submit();
    }
}
