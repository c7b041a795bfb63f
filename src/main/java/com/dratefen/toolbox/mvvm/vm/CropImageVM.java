package com.dratefen.toolbox.mvvm.vm;

import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

/**
 * 裁剪图片 ViewModel: the crop screen keeps its state in its views.
 */
public final class CropImageVM extends BaseViewModel<UserRepository> {
    public CropImageVM() {
        super(new UserRepository());
    }
}
