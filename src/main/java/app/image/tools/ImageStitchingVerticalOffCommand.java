/*
 * Turns vertical stitching off by writing false under the key that ImageStitchingFunction reads to
 * choose its axis, then mirrors the value into verticalFlag for the screen.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.util.PreferencesStore;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;

/**
 * 图片拼接页面：关闭纵向拼接
 */
public final class ImageStitchingVerticalOffCommand implements VoidCallback {
    public final ImageStitchingVM viewModel;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param viewModel viewModel
     */
    public ImageStitchingVerticalOffCommand(ImageStitchingVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        PreferencesStore.putBoolean("stitching_image_vertical", false);
        // Both must change together, or the screen and the next stitch would disagree.
        this.viewModel.verticalFlag.set(false);
    }
}
