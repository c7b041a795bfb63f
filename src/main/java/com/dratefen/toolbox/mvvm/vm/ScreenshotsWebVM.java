/*
 * Holds only a page event and a load command that wraps ScreenshotsWebCommand with this view
 * model. pageEvent is declared first, so it is initialized before the command is built.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.binding.command.CallbackHolder;

import app.net.api.UserRepository;

import u2bb.ScreenshotsWebCommand;

@StabilityInferred(parameters = 0)
public final class ScreenshotsWebVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;
    public final SingleLiveEvent pageEvent = new SingleLiveEvent();
    public final CallbackHolder loadCommand = new CallbackHolder(new ScreenshotsWebCommand(this));

    public ScreenshotsWebVM() {
        super(new UserRepository());
    }
}
