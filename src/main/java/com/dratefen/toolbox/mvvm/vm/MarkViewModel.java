/*
 * Offers six commands for a mark screen, each wrapping a different action class given this view
 * model, plus one mark event.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.net.api.UserRepository;

import command.BindingCommand;

import app.image.tools.SetMarkModeOneAction;
import app.image.tools.MarkSetTwoCommand;
import app.image.tools.MarkSetThreeCommand;
import app.image.tools.SetMarkModeFourAction;
import app.image.tools.SetMarkModeFiveAction;
import app.image.tools.SetMarkModeSixAction;

@StabilityInferred(parameters = 0)
public final class MarkViewModel extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final SingleLiveEvent markEvent = new SingleLiveEvent();

    /**
     * Field names don't follow the action numbering. text uses MarkSetThreeCommand, image
     * SetMarkModeFiveAction, pdf SetMarkModeSixAction, share SetMarkModeFourAction, save
     * SetMarkModeOneAction and clear MarkSetTwoCommand.
     */
    public final BindingCommand textCommand =
            new BindingCommand(new MarkSetThreeCommand(this));

    public final BindingCommand imageCommand =
            new BindingCommand(new SetMarkModeFiveAction(this));

    public final BindingCommand pdfCommand =
            new BindingCommand(new SetMarkModeSixAction(this));

    public final BindingCommand shareCommand =
            new BindingCommand(new SetMarkModeFourAction(this));

    public final BindingCommand saveCommand =
            new BindingCommand(new SetMarkModeOneAction(this));

    public final BindingCommand clearCommand =
            new BindingCommand(new MarkSetTwoCommand(this));

    /**
     * Unlike the other view models here, this one passes null rather than a new UserRepository to
     * the base class.
     */
    public MarkViewModel() { super(null); }
}
