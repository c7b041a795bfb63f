/*
 * Moves the watermark preview one step back through watermarkList, the mirror of NextPageCommand.
 * At index 0 nothing changes; otherwise the index drops by one, and that entry is shown and posted
 * to toastEvent.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;

import app.binding.command.VoidCallback;
import app.util.Logger;

public final class PrevPageCommand implements VoidCallback {
    public final RemoveWatermarkViewModel viewModel;

    public PrevPageCommand(RemoveWatermarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        RemoveWatermarkViewModel viewModel = this.viewModel;
        Logger.logError("curIndex:" + viewModel.selectedIndex);
        if (viewModel.selectedIndex == 0) {
            return;
        }
        int idx = viewModel.selectedIndex;
        // For example, index 2 becomes 1, and entry 1 is displayed and toasted.
        viewModel.selectedIndex = idx - 1;
        String text = (String) viewModel.watermarkList.get(viewModel.selectedIndex);
        viewModel.watermarkText.set(text);
        viewModel.toastEvent.setValue(text);
    }
}
