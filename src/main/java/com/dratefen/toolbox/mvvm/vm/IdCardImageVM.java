/*
 * Holds the front and back image paths for an ID card screen, both starting empty. It also has two
 * pick commands, a save command and a save event; each command's action receives this view model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.net.api.UserRepository;

import command.BindingCommand;

import app.image.tools.FrontBackCheckAction;
import app.image.tools.FrontBackCheckAction2;
import app.image.tools.SetStateAction;

@StabilityInferred(parameters = 0)
public final class IdCardImageVM extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    /**
     * Both paths are public and non-final, so code holding this view model can assign a chosen
     * path.
     */
    public String frontImagePath = "";
    public String backImagePath = "";

    public final SingleLiveEvent saveEvent = new SingleLiveEvent();

    // ---- Command 绑定 ----
    public final BindingCommand pickFrontCommand =
            new BindingCommand(new FrontBackCheckAction(this));

    /**
     * The front and back sides each use their own action class.
     */
    public final BindingCommand pickBackCommand =
            new BindingCommand(new FrontBackCheckAction2(this));

    public final BindingCommand saveCommand =
            new BindingCommand(new SetStateAction(this));

    public IdCardImageVM() { super(new UserRepository()); }
}
