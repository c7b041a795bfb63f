/*
 * Backs a screenshot grid. loadScreenshots fills screenshotItems with one ScreenshotItemViewModel
 * per HistoryItem from AppPrefs.getWebHistory, keeping that list's order, and gridRepository binds
 * them. emptyTextField starts empty, and uploadCommand wraps ScreenshotsOpenCommand with this view
 * model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;

import java.util.Iterator;
import java.util.List;

import binding.adapter.ItemBinding;

import app.binding.command.CallbackHolder;

import app.net.api.UserRepository;

import app.image.AppPrefs;

import app.image.tools.ItemBinder;
import app.image.tools.ScreenshotItemViewModel;
import u2bb.ScreenshotsOpenCommand;

import app.data.model.HistoryItem;

@StabilityInferred(parameters = 0)
public final class ScreenshotsVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final ObservableField emptyTextField;
    public final ItemBinding gridRepository;
    public final ObservableArrayList screenshotItems;
    public final CallbackHolder uploadCommand;

    public ScreenshotsVM() {
        super(new UserRepository());
        this.screenshotItems = new ObservableArrayList();
        ItemBinder itemBinder = new ItemBinder(4);
        this.gridRepository = ItemBinding.of(itemBinder);
        this.emptyTextField = new ObservableField("");
        this.uploadCommand = new CallbackHolder(new ScreenshotsOpenCommand(this));
    }

    /**
     * Nothing loads in the constructor, so the grid stays empty until this is called. Clearing
     * first makes repeated calls replace the items instead of appending.
     */
    public final void loadScreenshots() {
        List<HistoryItem> webHistory = AppPrefs.getWebHistory();
        this.screenshotItems.clear();
        Iterator<HistoryItem> it = webHistory.iterator();
        while (it.hasNext()) {
            this.screenshotItems.add(new ScreenshotItemViewModel(it.next(), this));
        }
    }
}
