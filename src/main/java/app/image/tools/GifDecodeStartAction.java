/*
 * Command callback that forwards a click to the GifDecodeViewModel's startCommand, so the start
 * logic stays in the view model.
 */
package app.image.tools;

import app.binding.command.VoidCallback;

import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;

/**
 * 开始GIF解码
 */
@SuppressWarnings("unused")
public final class GifDecodeStartAction implements VoidCallback {

    public final GifDecodeViewModel viewModel;

    public GifDecodeStartAction(final GifDecodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.startCommand.call();
    }
}
