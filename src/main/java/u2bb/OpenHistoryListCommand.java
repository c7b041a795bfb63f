/*
 * Opens the WritingHistoryListUI screen through the writing view model, passing no extras bundle.
 */
package u2bb;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.ui.WritingHistoryListUI;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

public final class OpenHistoryListCommand implements VoidCallback {

    public final WritingVM vm;

    public OpenHistoryListCommand(WritingVM writingVM) {
        vm = writingVM;
    }

    @Override
    public void call() {
        vm.startActivity(WritingHistoryListUI.class, null);
    }
}
