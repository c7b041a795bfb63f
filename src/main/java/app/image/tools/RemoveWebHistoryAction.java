/*
 * Deletes one entry from the stored web history and refreshes the screenshots list. It matches
 * entries by URL and removes only the first match. It then writes the list back as JSON under
 * web_history_list and reloads the view model's list.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.data.model.HistoryItem;
import app.image.AppPrefs;
import app.util.PreferencesStore;
import app.util.StringUtils;
import json.JsonUtil;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemoveWebHistoryAction implements VoidCallback {
    public final ScreenshotsVM viewModel;
    public final HistoryItem item;

    public RemoveWebHistoryAction(HistoryItem historyItem, ScreenshotsVM screenshotsVM) {
        this.viewModel = screenshotsVM;
        this.item = historyItem;
    }

    @Override
    public void call() {
        String url = this.item.getUrl();
        u796.u52a.ՠ(url, "getUrl(...)");
        ScreenshotsVM screenshotsVM = this.viewModel;
        screenshotsVM.getClass();
        ArrayList history = AppPrefs.getWebHistory();

        int i = 0;
        Iterator it = history.iterator();
        while (it.hasNext()) {
            int i2 = i + 1;
            if (u796.u52a.Ԫ(url, ((HistoryItem) it.next()).getUrl())) {
                // Removing by index and then breaking at once stops the iterator from running over
                // a changed list. Later entries with the same URL stay.
                history.remove(i);
                break;
            }
            i = i2;
        }

        StringUtils stringUtils = StringUtils.INSTANCE;
        // An empty history is stored as an empty string rather than as a JSON array.
        PreferencesStore.putString("web_history_list", history.isEmpty() ? "" : JsonUtil.toJson(history));

        screenshotsVM.loadScreenshots();
    }
}
