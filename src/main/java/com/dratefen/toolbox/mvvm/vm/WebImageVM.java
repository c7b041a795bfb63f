/*
 * Backs a web image picker. The constructor turns each string in ListCache.items into a
 * WebImageItemViewModel that knows its position, and saveCommand and shareCommand wrap
 * WebImageSelectAllCommand and WebImageActionCommand with this view model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import app.net.api.ListCache;
import app.net.api.UserRepository;

import app.image.tools.ItemBinder;
import app.image.tools.WebImageActionCommand;
import app.image.tools.WebImageItemViewModel;
import app.image.tools.WebImageSelectAllCommand;

/**
 * Image items come from ListCache.items as it is when the view model is built. Later changes to
 * that list are not reflected, and selectedCount starts at 0.
 */
@StabilityInferred(parameters = 0)
public final class WebImageVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public int selectedCount;
    public int selectedIndex;
    public final SingleLiveEvent previewEvent = new SingleLiveEvent();
    public final ObservableField loadingField;
    public final SingleLiveEvent toastEvent;
    public final ItemBinding repository;
    public final ObservableArrayList imageItems;
    public final BindingCommand saveCommand;
    public final SingleLiveEvent finishEvent;
    public final BindingCommand shareCommand;

    public WebImageVM() {
        super(new UserRepository());
        this.loadingField = new ObservableField(Boolean.FALSE);
        this.toastEvent = new SingleLiveEvent();
        ItemBinder itemBinder = new ItemBinder(8);
        this.repository = new ItemBinding(itemBinder);
        this.imageItems = new ObservableArrayList();
        // The size is read once, so the loop covers only the strings present now, and each item
        // gets its position (the third string gets index 2). Every element is cast to String, so
        // any other element type throws ClassCastException.
        int size = ListCache.items.size();
        for (int i = 0; i < size; i++) {
            this.imageItems.add(new WebImageItemViewModel(this, (String) ListCache.items.get(i), i));
        }
        this.saveCommand = new BindingCommand(new WebImageSelectAllCommand(this));
        this.finishEvent = new SingleLiveEvent();
        this.shareCommand = new BindingCommand(new WebImageActionCommand(this));
    }
}
