/*
 * Holds login form state as observable fields. Account and password start empty; remember-password
 * and password-visible start false. Each command and the callback holder wraps an action given
 * this view model, so those actions can reach this state. Login and forget events are exposed for
 * the screen.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.net.api.UserRepository;

import command.BindingCommand;

import app.binding.command.CallbackHolder;

import app.image.tools.AutoLoginAction;
import app.image.tools.LoginAction;
import app.image.tools.OpenLoginUserAction;
import app.image.tools.ToggleAgreementAction;
import app.image.tools.UpdateLoginEnabledAction;

@StabilityInferred(parameters = 0)
public final class LoginVM extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final ObservableField rememberPassword = new ObservableField<>(Boolean.FALSE);
    public final ObservableField account = new ObservableField<>("");
    public final ObservableField password = new ObservableField<>("");
    public final ObservableField passwordVisible = new ObservableField<>(Boolean.FALSE);

    public final SingleLiveEvent loginEvent = new SingleLiveEvent();

    public final BindingCommand loginCommand =
            new BindingCommand(new LoginAction(this));

    /**
     * The register command is built from ToggleAgreementAction. Below it, the forget command uses
     * AutoLoginAction and the toggle-password command uses OpenLoginUserAction. Check the action
     * class, not the field name, to see what each command does.
     */
    public final BindingCommand registerCommand =
            new BindingCommand(new ToggleAgreementAction(this));

    public final CallbackHolder updateEnabledCommand =
            new CallbackHolder(new UpdateLoginEnabledAction(this));

    public final SingleLiveEvent forgetEvent = new SingleLiveEvent();

    public final BindingCommand forgetCommand =
            new BindingCommand(new AutoLoginAction(this));

    public final BindingCommand togglePasswordCommand =
            new BindingCommand(new OpenLoginUserAction(this));

    public LoginVM() { super(new UserRepository()); }
}
