/*
 * Keeps no state of its own; the constructor only passes a new UserRepository to BaseViewModel as
 * its model.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

@StabilityInferred(parameters = 0)
public final class PrintViewModel extends BaseViewModel<UserRepository> {
    public PrintViewModel() {
        super(new UserRepository());
    }

}
