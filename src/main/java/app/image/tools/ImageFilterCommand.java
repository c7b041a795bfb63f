/*
 * Callback that forwards each call to the filter page view model's applyEvent, leaving the actual
 * apply work to whatever observes that event.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;

/**
 * 图片滤镜页面的应用命令
 */
public final class ImageFilterCommand implements VoidCallback {
    public final ImageFilterVM viewModel;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param viewModel viewModel
     */
    public ImageFilterCommand(ImageFilterVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.applyEvent.call();
    }
}
