/*
 * Backs an image-to-PDF screen with one convert event and one convert callback holder whose action
 * receives this view model. The constructor only supplies a new UserRepository.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.net.api.UserRepository;

import app.binding.command.CallbackHolder;

import app.image.tools.ImageToPdfClickCommand;

@StabilityInferred(parameters = 0)
public final class ImageToPdfVM extends BaseViewModel<UserRepository> {

    public static final int $stable = 8;

    public final SingleLiveEvent convertEvent = new SingleLiveEvent();

    public final CallbackHolder convertCommand =
            new CallbackHolder(new ImageToPdfClickCommand(this));

    public ImageToPdfVM() { super(new UserRepository()); }
}
