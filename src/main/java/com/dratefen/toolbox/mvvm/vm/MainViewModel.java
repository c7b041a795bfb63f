/*
 * Backs the main screen with menu and back events and an item command. The command's
 * OpenMineAction receives this view model, and the constructor only supplies a new UserRepository.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.net.api.UserRepository;

import command.BindingCommand;

import app.image.tools.OpenMineAction;

@StabilityInferred(parameters = 0)
public final class MainViewModel extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final SingleLiveEvent menuEvent = new SingleLiveEvent();
    public final SingleLiveEvent backEvent = new SingleLiveEvent();

    public final BindingCommand itemCommand = new BindingCommand(new OpenMineAction(this));

    public MainViewModel() { super(new UserRepository()); }
}
