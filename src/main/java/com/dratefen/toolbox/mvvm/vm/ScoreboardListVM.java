/*
 * Backs a paged scoreboard list. The constructor shows a waiting dialog and asks for the first
 * page. loadScoreboards resets or advances pageIndex, then sends one request through
 * RequestHelper, and the result and error handlers it builds both receive this view model. items
 * starts empty and is bound through itemBinding.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import binding.adapter.ItemBinding;

import app.net.api.UserRepository;

import app.image.tools.ItemBinder;
import u2bb.ScoreboardCallable;
import app.image.tools.ScoreboardErrorHandler;
import app.image.tools.ScoreboardResultHandler;

import app.network.RequestHelper;

@StabilityInferred(parameters = 0)
public final class ScoreboardListVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    /**
     * Zero-based page counter: every fresh load resets it to 0 and every load-more call adds one,
     * so three load-more calls after a fresh load leave it at 3.
     */
    public int pageIndex;
    public final SingleLiveEvent loadingEvent = new SingleLiveEvent();
    public final SingleLiveEvent finishEvent = new SingleLiveEvent();
    public final SingleLiveEvent toastEvent = new SingleLiveEvent();
    public final ItemBinding itemBinding;
    public final ObservableArrayList items;

    public ScoreboardListVM() {
        super(new UserRepository());
        ItemBinder itemBinder = new ItemBinder(2);
        this.itemBinding = new ItemBinding(itemBinder);
        this.items = new ObservableArrayList();
        // The dialog is shown before the first request starts, and that request is sent from the
        // constructor, so building the view model already starts loading.
        showDialog("\u8bf7\u7a0d\u540e...");
        loadScoreboards(false);
    }

    /**
     * The counter changes before the request is sent. loadMore is passed on to
     * ScoreboardResultHandler so the handler can tell a fresh load from an appended page.
     */
    public final void loadScoreboards(final boolean loadMore) {
        // Loading more advances the page, anything else starts over
        if (loadMore) {
            this.pageIndex++;
        } else {
            this.pageIndex = 0;
        }
        RequestHelper.request(new ScoreboardCallable(this, 0), new ScoreboardResultHandler(this, loadMore), new ScoreboardErrorHandler(this, 0), null, 56);
    }
}
