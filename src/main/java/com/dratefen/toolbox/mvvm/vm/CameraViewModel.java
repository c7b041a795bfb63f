package com.dratefen.toolbox.mvvm.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

/**
 * 证件拍照 ViewModel: the screen's back button only (finishCommand).
 */
@StabilityInferred(parameters = 0)
public final class CameraViewModel extends BaseViewModel<UserRepository> {
    public CameraViewModel() {
        super(new UserRepository());
    }
}
