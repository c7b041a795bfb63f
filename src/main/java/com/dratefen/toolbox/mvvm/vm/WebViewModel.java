/*
 * Adds nothing to the base class and passes null as its model, so no UserRepository is created.
 */
package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

@StabilityInferred(parameters = 0)
public final class WebViewModel extends BaseViewModel<UserRepository> {
    public static final int $stable = 8;

    public WebViewModel() {
        super(null);
    }
}
