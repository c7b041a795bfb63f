/*
 * A command for one web history entry that opens ScreenshotsWebUI with the entry's URL in a bundle
 * under the key "url". The item and view model are fixed at construction, so each list row has its
 * own instance.
 */
package app.image.tools;

import android.os.Bundle;

import app.binding.command.VoidCallback;
import app.data.model.HistoryItem;
import com.dratefen.toolbox.mvvm.ui.ScreenshotsWebUI;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;

public final class OpenWebHistoryAction implements VoidCallback {
    public final HistoryItem item;
    public final ScreenshotsVM viewModel;

    public OpenWebHistoryAction(HistoryItem item, ScreenshotsVM viewModel) {
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.item.getUrl());
        viewModel.startActivity(ScreenshotsWebUI.class, bundle);
    }
}
