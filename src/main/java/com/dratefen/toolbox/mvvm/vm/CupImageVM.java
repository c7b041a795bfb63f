package com.dratefen.toolbox.mvvm.vm;

import com.ms.mvvmpower.base.BaseViewModel;

import app.net.api.UserRepository;

/**
 * 抠图 ViewModel: the path of the image being cut out (imagePath, read back as image).
 */
public final class CupImageVM extends BaseViewModel<UserRepository> {
    public String imagePath = "";

    public CupImageVM() {
        super(new UserRepository());
    }
}
