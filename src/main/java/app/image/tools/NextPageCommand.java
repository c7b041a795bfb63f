/*
 * Moves the watermark preview one step forward. It logs the current index and, unless it is
 * already at the last entry, increments selectedIndex. It then shows that entry in watermarkText
 * and posts it to toastEvent.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;

import app.binding.command.VoidCallback;
import app.util.Logger;

public final class NextPageCommand implements VoidCallback {
    public final RemoveWatermarkViewModel viewModel;

    public NextPageCommand(RemoveWatermarkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        RemoveWatermarkViewModel viewModel = this.viewModel;
        Logger.logError("curIndex:" + viewModel.selectedIndex);
        // With three entries, index 1 advances to 2. At index 2 the call changes nothing beyond
        // the log line.
        if (viewModel.selectedIndex == viewModel.watermarkList.size() - 1) {
            return;
        }
        int idx = viewModel.selectedIndex;
        viewModel.selectedIndex = idx + 1;
        String text = (String) viewModel.watermarkList.get(viewModel.selectedIndex);
        viewModel.watermarkText.set(text);
        viewModel.toastEvent.setValue(text);
    }
}
