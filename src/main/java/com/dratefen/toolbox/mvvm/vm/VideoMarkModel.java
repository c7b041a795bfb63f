/*
 * Backs a video mark screen: an empty mark list bound through repository, a save event, and
 * pickCommand, which wraps VideoMarkCommand with this view model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableArrayList;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import binding.adapter.ItemBinding;

import command.BindingCommand;

import app.net.api.UserRepository;

import app.image.tools.ItemBinder;
import u2bb.VideoMarkCommand;

@StabilityInferred(parameters = 0)
public final class VideoMarkModel extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    /**
     * Starts as an empty string rather than null, so readers need no null check unless something
     * later assigns null.
     */
    public String markText = "";
    public final SingleLiveEvent saveEvent = new SingleLiveEvent();
    public final ItemBinding repository;
    public final ObservableArrayList markItems;
    public final BindingCommand pickCommand;

    public VideoMarkModel() {
        super(new UserRepository());
        new SingleLiveEvent();
        ItemBinder itemBinder = new ItemBinder(5);
        this.repository = ItemBinding.of(itemBinder);
        this.markItems = new ObservableArrayList();
        this.pickCommand = new BindingCommand(new VideoMarkCommand(this));
    }
}
