/*
 * Starts an update check. call shows a waiting dialog, fetches the config through the view model's
 * repository and hands the result to a MineResponseHandler of kind 0, which dismisses the dialog
 * and compares versions.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;
import com.ms.mvvmpower.base.BaseModel;

import app.binding.command.VoidCallback;
import app.net.api.UserRepository;
import app.util.ColorSpaceHolder;

public final class CheckUpdateCommand implements VoidCallback {
    public final MineViewModel viewModel;

    public CheckUpdateCommand(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
    }

    @Override // app.binding.command.VoidCallback
    public void call() {
        MineViewModel mineViewModel = this.viewModel;
        mineViewModel.showDialog("请稍后...");
        // The model is cast to UserRepository, so a view model built with another model type
        // throws ClassCastException here.
        BaseModel baseModel = mineViewModel.model;
        ((UserRepository) baseModel).getConfig().Ԩ(ColorSpaceHolder.createDefaultColorSpace()).ՠ(new MineResponseHandler(mineViewModel, 0));
    }
}
