package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

/**
 * The view model of screens that only show something (the wallpaper page): no state of its own.
 */
@StabilityInferred(parameters = 0)
public final class CommonVM extends BaseViewModel<UserRepository> {
    public static final int $stable = 0;

    public CommonVM() {
        super(new UserRepository());
    }
}
