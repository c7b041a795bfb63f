/*
 * Stores true under stitching_image_vertical, which makes ImageStitchingFunction stack images top
 * to bottom, and sets verticalFlag to match.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.util.PreferencesStore;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;

public final class ImageStitchingVerticalOnCommand implements VoidCallback {
    public final ImageStitchingVM viewModel;

    public ImageStitchingVerticalOnCommand(ImageStitchingVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        PreferencesStore.putBoolean("stitching_image_vertical", true);
        this.viewModel.verticalFlag.set(true);
    }
}
