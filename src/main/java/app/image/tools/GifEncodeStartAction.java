/*
 * Command callback that forwards a click to the GifEncodeViewModel's startCommand, so the start
 * logic stays in the view model.
 */
package app.image.tools;

import app.binding.command.VoidCallback;

import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;

/**
 * 开始合成GIF
 */
public final class GifEncodeStartAction implements VoidCallback {

    public final GifEncodeViewModel viewModel;

    public GifEncodeStartAction(final GifEncodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.startCommand.call();
    }
}
